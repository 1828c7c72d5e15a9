/*
 * Handles taps on an app-management row. Each tap runs ClickActionLambda branch 0 with the tap
 * offset, which publishes this item and its popup anchor once stateHolder holds the row's
 * coordinates. It suspends for as long as the pointer input scope is active.
 */
package app.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.clean.AppManageItem
import app.clean.AppManageViewModel

suspend fun PointerInputScope.NativeAdCollector(
    viewModel: AppManageViewModel,
    adState: AppManageItem,
    stateHolder: MutableState<Any?>
) {
    detectTapGestures(
        onTap = {
            ClickActionLambda(
                index = 0,
                payload = stateHolder,
                owner = viewModel,
                extra = adState
            ).invoke(it)
        }
    )
}
