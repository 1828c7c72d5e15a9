/*
 * Maps an integer kind to one home-screen action on a HomeViewModel. Kinds 0 to 8 change a guide
 * or cleaning flag, or request notification permission, and return Unit. Kind 9 returns the tab
 * count, and any other kind builds the four home menu entries. The result is typed Any, so a
 * caller must know which kind it built before casting the result.
 */
package app.home

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.solmetro.clean.R
import app.clean.HomeMenuItem
import app.clean.HomeViewModel
import app.cleaner.PermissionHelper
import app.data.routes.CategoryKind
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils

class HomeBadgeResetAction(private val state: HomeViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when(kind) {
            0 -> {
                state.showPermissionGuide.value = false
                Unit
            }
            1 -> {
                state.showUsageGuide.value = false
                Unit
            }
            2 -> {
                state.showAccessGuide.value = false
                Unit
            }
            3 -> {
                state.showNotificationGuideOld.value = false
                Unit
            }
            4 -> {
                // This branch sets the flag to true, unlike the others; kind 7 clears the same
                // flag.
                state.showHomeNotificationGuide.value = true
                Unit
            }
            5 -> {
                state.isCleaning.value = false
                Unit
            }
            6 -> {
                // The interrupt callback is a kind-4 action, so when PermissionHelper invokes it,
                // the home notification guide is shown rather than hidden.
                PermissionHelper.requestNotificationPermission(interrupt = HomeBadgeResetAction(state, 4))
                Unit
            }
            7 -> {
                state.showHomeNotificationGuide.value = false
                Unit
            }
            8 -> {
                state.showWidgetGuide.value = false
                Unit
            }
            9 -> {
                // This is the only branch that yields a number (an Int) instead of Unit or a list.
                state.tabs.size
            }
            else -> {
                // The date is formatted as yyyy-MM-dd so it can be compared as a plain string with
                // each saved dismissal date. For example, a date saved on an earlier day, or null
                // when nothing was ever saved, differs from today's string and leaves the dot on.
                // A value equal to today's string turns it off.
                val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                // Each entry shows a red dot unless it was dismissed today.
                listOf(
                    HomeMenuItem(
                        "Image",
                        R.drawable.ic_image,
                        Color(0xFFA5FDFF),
                        state.selectedTab,
                        mutableStateOf(SPUtils.getInstance("").getString("home_images_red_cancel_date", null) != today),
                        CategoryKind.IMAGE
                    ),
                    HomeMenuItem(
                        "Videos",
                        R.drawable.ic_videos,
                        Color(0xFF34D0B7),
                        state.previousTab,
                        mutableStateOf(SPUtils.getInstance("").getString("home_videos_red_cancel_date", null) != today),
                        CategoryKind.VIDEO
                    ),
                    HomeMenuItem(
                        "Audio",
                        R.drawable.ic_audio,
                        Color(0xFF74F09F),
                        state.pendingTab,
                        mutableStateOf(SPUtils.getInstance("").getString("home_audios_red_cancel_date", null) != today),
                        CategoryKind.AUDIO
                    ),
                    HomeMenuItem(
                        "Apps",
                        R.drawable.ic_app,
                        Color(0xFFFEC650),
                        state.lastTab,
                        mutableStateOf(SPUtils.getInstance("").getString("home_apps_red_cancel_date", null) != today),
                        CategoryKind.APP_MANAGE
                    )
                )
            }
        }
}
