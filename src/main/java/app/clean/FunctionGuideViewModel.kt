/*
 * Chooses which feature-guide card to show, never offering the feature the user came from. Cards
 * are taken from a fixed list as they are shown. pickNextItem prefers the power card while
 * notifications are off, then the notification-cleaner card while listener access is off.
 * Otherwise it picks a random card that was not shown last time and has no date stored for today.
 * The companion field carries the last pick across instances. Init also decides the once-a-day
 * notification dialog and logs analytics.
 */
package app.clean

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.data.routes.CategoryKind
import app.data.routes.LifecycleListener
import app.cleaner.PermissionHelper
import com.solmetro.clean.R

class FunctionGuideViewModel(
    private val feature: CategoryKind
) : LifecycleListener() {

    companion object {
        /**
         * Shared by every instance. It is updated only when pickNextItem reaches its random or
         * fallback branch; the early returns for the power and notification-cleaner cards leave it
         * unchanged.
         */
        private var lastNoticeName: String? = null
    }

    private val _currentItem = mutableStateOf<GuideItem?>(null)
    /**
     * The first card is the only one with a null feature, and pickNextItem finds the power card by
     * that. Cards are removed from this list when picked, so each instance shows a given card at
     * most once.
     */
    private val _items = arrayListOf(
            GuideItem(R.mipmap.ic_func_performance, "Better Performance", "Never miss a cleanup reminder! Free up more space!", null),
            GuideItem(R.mipmap.ic_func_notification, "Notification Cleaner", "Manage your redundant notifications with just one click",CategoryKind.NOTIFICATION_CLEANER),
            GuideItem(R.mipmap.ic_func_redundant, "Redundant Files", "Scan and delete useless files", CategoryKind.REDUNDANT_FILES),
            GuideItem(R.mipmap.ic_func_duplicate, "Duplicate Photos", "Scan and clean duplicate images in your", CategoryKind.DUPLICATE_PHOTOS),
            GuideItem(R.mipmap.ic_func_app_manager, "App Manager", "Manage and delete unnecessary apps", CategoryKind.APP_MANAGER),
            GuideItem(R.mipmap.ic_func_running, "Running Process", "Check your RAM status and running apps", CategoryKind.RUNNING_PROCESS),
            GuideItem(R.mipmap.ic_func_file, "All File Manager", "Scan and manage all files on your device", CategoryKind.ALL_FILE_MANAGER),
            GuideItem(R.mipmap.ic_func_image, "Manage Image", "Manage all the images on your device", CategoryKind.MANAGE_IMAGE),
            GuideItem(R.mipmap.ic_func_video, "Manage Video", "Manage all the videos on your device", CategoryKind.MANAGE_VIDEO),
            GuideItem(R.mipmap.ic_func_audio, "Manage Audio", "Manage all the audios on your device", CategoryKind.MANAGE_AUDIO)
        )
    private val _showPowerGuide = mutableStateOf(false)

    /** The card shown. */
    val currentItem: State<GuideItem?> get() = _currentItem
    /** The cards not shown yet. */
    val guideItems: List<GuideItem> get() = _items
    /** The once-a-day notification (power guide) dialog. */
    val showNotificationDialog get() = _showPowerGuide
    /**
     * Read once, when the view model is created; it is true while notifications are disabled.
     */
    private val _powerGuideRequired = mutableStateOf(!PermissionHelper.isNotificationEnabled())

    init {
        pickNextItem()

        // 每天最多提示一次
        if (_powerGuideRequired.value) {
            // The yyyy-MM-dd string makes the comparison per calendar day. A dialog shown at 23:59
            // can show again at 00:01 because the stored date no longer matches.
            val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
            val last = SPUtils.getInstance("").getString("fun_guide_notice_power_guide_date", null)
            // Today's date is stored before the dialog is shown, so another guide created later
            // the same day does not show it again.
            if (last != today) {
                SPUtils.getInstance("").put("fun_guide_notice_power_guide_date", today)
                _showPowerGuide.value = true
            }
        }

        // Changes noticeState only from -1 to 0, and only for features that need notifications
        // once permission is granted; any other value is left alone.
        if (feature.needsNotification && PermissionHelper.isNotificationEnabled() && CategoryContent.noticeState == -1) {
            CategoryContent.noticeState = 0
        }

        // This when has no else branch, so as an expression over an enum it must list every
        // CategoryKind value to compile.
        val gaLocation = when (feature) {
            CategoryKind.REDUNDANT -> "redundantfile"
            CategoryKind.IMAGE -> "imagemanage"
            CategoryKind.VIDEO -> "videomanage"
            CategoryKind.AUDIO -> "audioomanage"
            CategoryKind.DUPLICATE_PHOTO -> "duplicatefile"
            CategoryKind.FILE_MANAGE -> "allfilemanage"
            CategoryKind.RAM_MANAGE -> "appprocess"
            CategoryKind.APP_MANAGE -> "appmanage"
            CategoryKind.CLEAN_NOTICE -> "cleannotice"
        }

        val params: Bundle = Bundle().apply { putString("Otherlocation", gaLocation) }
        val analytics = Firebase.analytics
        analytics.logEvent("functionguide_page_show", params)
    }

    fun pickNextItem() {
        // Drops the card for the feature in use, so the guide never suggests the feature the user
        // is already on.
        _items.removeIf { it.feature == feature }

        // The power card is shown once if required and dropped otherwise. Either way, the later
        // steps see only cards with a non-null feature, which the !! below relies on.
        val powerIdx = _items.indexOfFirst { it.feature == null }
        if (powerIdx >= 0) {
            if (_powerGuideRequired.value) {
                _currentItem.value = _items.removeAt(powerIdx)
                return
            } else {
                _items.removeAt(powerIdx)
            }
        }

        // While notification-listener access is off, the notification-cleaner card comes before
        // the random pick. It is removed when shown, so it takes priority only once per instance.
        if (!PermissionHelper.isNotificationListenerEnabled()){
            val noticeIdx = _items.indexOfFirst { it.feature == CategoryKind.NOTIFICATION_CLEANER }
            if (noticeIdx >= 0) {
                _currentItem.value = _items.removeAt(noticeIdx)
                return
            }
        }

        // 排除上次展示的和今天已提示过的
        val remaining = ArrayList<GuideItem>()
        remaining.addAll(_items)
        val iterator = remaining.iterator()
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (lastNoticeName == item.feature?.name) {
                iterator.remove()
                continue
            }
            val feat = item.feature!!
            val key = feat.guideDateKey
            // The key itself is the default value, so a missing entry can never equal today's date
            // and the card stays a candidate.
            val lastDate = SPUtils.getInstance("").getString(key, key)
            if (lastDate == today) {
                iterator.remove()
            }
        }

        // When every card was either the last one shown or already seen today, this takes the
        // first card in list order whose feature differs from the last one. For example, with
        // [Video, Audio], last = Video and both seen today, Audio is chosen. If only the
        // last-shown card is left, or the list is empty, nothing is assigned and the previous card
        // stays current.
        if (remaining.isEmpty()) {
            val allIterator = _items.iterator()
            while (allIterator.hasNext()) {
                val item = allIterator.next()
                if (lastNoticeName != item.feature!!.name) {
                    allIterator.remove()
                    _currentItem.value = item
                    break
                }
            }
        } else {
            // Picks uniformly from the candidates and then removes that same card from _items, so
            // it will not be offered again by this instance.
            _currentItem.value = remaining.random()
            _items.remove(_currentItem.value)
        }
        // Records the card just picked so that the next call, even from a new instance, avoids
        // showing it twice in a row.
        lastNoticeName = _currentItem.value?.feature?.name
    }

    fun onNotifyButtonClick() {
        val params: Bundle = Bundle().apply { putString("Otherlocation", "fuctionguide") }
        val analytics = Firebase.analytics
        analytics.logEvent("notify_button_click", params)
        // pickNextItem runs in the callback, so a new card is chosen once the permission request
        // reports back.
        PermissionHelper.requestNotificationPermission(
            onResult = {
                 pickNextItem()
            }
        )
    }
}
