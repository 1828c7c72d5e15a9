/*
 * Fills each scanning step's progress to 100 in list order, one point per 6 ms, stopping when the
 * scope is cancelled.
 */
package app.clean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AnimateScanProgressJob(private val viewModel: FirstScanViewModel) {

    suspend fun run(scope: CoroutineScope) {
        var i = 0
        while (i < viewModel.pageState.value.size && scope.isActive) {
            val state: DeviceScanningState = viewModel.pageState.value[i]
            while (state.progress.intValue < 100 && scope.isActive) {
                delay(30L / 5)
                state.progress.intValue++
            }
            i++
        }
        // Reached on cancellation too, so isLoading is set either way.
        viewModel.isLoading.value = true
    }
}
