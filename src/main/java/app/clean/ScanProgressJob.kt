package app.clean

import androidx.navigation.NavHostController
import app.cleaner.AdManager
import app.cleaner.AdSite
import app.cleaner.PermissionHelper
import app.data.routes.UiActionHandler
import app.nav.ThunkFunction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScanProgressJob(
    private val viewModel: SessionViewModel,
    private val listener: NavHostController
) {
    suspend fun run(scope: CoroutineScope) {
        // While false, the finished progress waits for the permission request to end
        val requestDone = Ref.BooleanRef()
        requestDone.element = true
        // If notifications are off, a permission request and a popup both start; the request's
        // final callback (ThunkFunction 17) sets requestDone, which holds the bar at 100 until then
        // and keeps the popup event from being logged when it ends within 500 ms.
        if (!PermissionHelper.areNotificationsEnabled()) {
            requestDone.element = false
            PermissionHelper.requestNotificationPermission(fail = ThunkFunction(requestDone, 17))
            scope.launch {
                notifyPopup(requestDone)
            }
        }
        while (scope.isActive) {
            if (viewModel.progress.value < 100) {
                viewModel.progress.value += 1
                if (viewModel.progress.value >= 25) {
                    if (viewModel.progress.value == 25){
                        // At 25 percent, every active ad site reloads once if its ad is missing or
                        // older than one hour.
                        AdSite.entries.forEach { site ->
                            if (site.isActive){
                                // Reload ads that are missing or older than one hour
                                if (site.ad == null || System.currentTimeMillis() - site.ad!!.createTime > 3600_000){
                                    AdManager.loadSite(site)
                                }
                            }
                        }
                    }else if (viewModel.progress.value % 10 == 0){
                        // From 30 on, each tenth step jumps to 100 once the start ad is ready, or
                        // at once if that site is inactive.
                        if (AdSite.START.isActive) {
                            if (AdSite.START.ad != null && AdSite.START.ad!!.ready) {
                                viewModel.progress.value = 100
                            }
                        } else {
                            viewModel.progress.value = 100
                        }
                    }
                }
            } else if (requestDone.element) {
                break
            }
            // At 80 ms per step, a full climb from 0 takes about 8 seconds without a jump.
            delay(80)
        }
        AdManager.showAd(AdSite.START,
            UiActionHandler(
                12,
                viewModel,
                listener
            )
        )
    }
}
