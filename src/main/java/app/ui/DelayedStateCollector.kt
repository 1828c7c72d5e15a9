/*
 * Collects the holder's events after debouncing and hands each event that survives to a
 * StateEffectCollector, which runs one of five handlers.
 */
package app.ui

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

/**
 * With this debounce, only the last event of a burst spaced under 350 ms apart reaches a handler.
 */
@OptIn(FlowPreview::class)
suspend fun stateEffectCollector(
    holder: ActionFlowHolder,
    onFirstState: DeleteActionHandler,
    onSecondState: DeleteActionHandler,
    onThirdState: DeleteActionHandler,
    onFourthState: DeleteActionHandler,
    onFifthState: DeleteActionHandler,
) {
    // The holder's flow is debounced by 350 ms.
    val flow = holder.flow.debounce(350L)

     // A MutableSharedFlow never completes, so this call suspends until the calling coroutine is
     // cancelled.
     flow.collect(StateEffectCollector(
        onFirstState = onFirstState,
        onSecondState = onSecondState,
        onThirdState = onThirdState,
        onFourthState = onFourthState,
        onFifthState = onFifthState
    ))
}
