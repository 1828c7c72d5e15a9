/*
 * Animates a detail screen's progress up to full, then shows an ad with a UiActionHandler that
 * carries the nav controller and the view model.
 */
package app.clean

import app.cleaner.AdManager
import app.cleaner.HomeSection
import app.data.routes.UiActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import androidx.navigation.NavHostController

suspend fun CoroutineScope.ProgressAnimCoroutine(
    cacheScan: DetailViewModel,
    category: NavHostController
) {
    // Steps by 0.01 every 20 ms, so from 0 it takes about 100 steps, or roughly two seconds.
    while (isActive && cacheScan.progress.floatValue < 1f) {
        cacheScan.progress.floatValue += 0.01f
        delay(20)
    }
    AdManager.showAd(HomeSection.CONNECT, UiActionHandler(10, category, cacheScan))
}
