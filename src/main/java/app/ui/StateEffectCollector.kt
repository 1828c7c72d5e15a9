/*
 * Routes each emitted StateEvent to one handler. The handlers are matched by position, not by
 * name: CacheScan calls onThirdState, FileDeleter calls onFourthState and ResourceFormatter calls
 * onFifthState.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class StateEffectCollector(
    val onFirstState: DeleteActionHandler,
    val onSecondState: DeleteActionHandler,
    val onThirdState: DeleteActionHandler,
    val onFourthState: DeleteActionHandler,
    val onFifthState: DeleteActionHandler
) : FlowCollector<StateEvent> {

    override suspend fun emit(value: StateEvent) {
        when (value) {
            FirstState -> onFirstState()
            SecondState -> onSecondState()
            CacheScan -> onThirdState()
            FileDeleter -> onFourthState()
            ResourceFormatter -> onFifthState()
        }
    }
}
