package app.clean

import app.cleaner.AdManager
import app.cleaner.AdSite
import app.cleaner.PermissionHelper
import app.data.routes.UiActionHandler
import app.nav.CleanCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ScanProgressJob(
    private val viewModel: SessionViewModel,
    private val listener: CleanCategory
) {
    suspend fun run(scope: CoroutineScope) {
        // While true, the finished progress waits for the permission request to end
        var requesting = false
        // If notifications are off, a permission request and a popup both start; each callback can
        // change requesting, which holds the bar at 100 until it is false.
        if (!PermissionHelper.areNotificationsEnabled()) {
            requesting = true
            PermissionHelper.requestNotificationPermission {
                requesting = false
            }
            scope.launch {
                notifyPopup {
                    requesting = it
                }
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
            } else if (!requesting) {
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
