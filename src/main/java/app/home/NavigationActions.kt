/*
 * Handles the done button of several clean screens. Depending on kind, it may log an analytics
 * event tagged with the current scan source or launch a background task. It then navigates either
 * to the clean animation for the matching category or straight to the done route.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavHostController
import app.cleaner.CleanAnimNav
import app.cleaner.DatabaseMaintenanceTask
import app.cleaner.EventChannelHolder
import app.cleaner.AppStateHolder
import app.data.routes.CategoryKind
import app.data.routes.LifecycleListener
import app.clean.HomeViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind picks the done action: 0 app manage, 1 notification clean-up, 2 the redundant-file clean,
 * anything else app process.
 */
class NavigationActions(lifecycleListener: LifecycleListener, private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val bundle = Bundle()
                // The Otherlocation parameter carries AppStateHolder.scanSource; the app-process
                // branch logs it under the same key.
                bundle.putString("Otherlocation", AppStateHolder.scanSource)
                Firebase.analytics.logEvent("appmanage_doneclick", bundle)
                CleanAnimNav.navigateToCleanAnim(navController, CategoryKind.APP_MANAGE, null, 12)
                return
            }
            1 -> {
                // The lazily held value is cast to CoroutineScope. The maintenance task runs on
                // the main dispatcher, and navigation proceeds without waiting for it to finish.
                val value = EventChannelHolder.channelLazy.value as CoroutineScope
                value.launch(Dispatchers.Main, block = DatabaseMaintenanceTask(2, null))
                CleanAnimNav.navigateToCleanAnim(navController, CategoryKind.MAINTENANCE, null, 12)
                return
            }
            2 -> {
                // The redundant-file flow logs nothing and skips the animation, going directly to
                // the done category.
                HomeViewModel.navigate(navController, CategoryKind.DONE)
                return
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("Otherlocation", AppStateHolder.scanSource)
                Firebase.analytics.logEvent("appprocess_doneclick", bundle)
                CleanAnimNav.navigateToCleanAnim(navController, CategoryKind.APP_PROCESS, null, 12)
                return
            }
        }
    }
}
