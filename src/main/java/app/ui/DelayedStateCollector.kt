package app.ui

/**
 * collect suspends the caller for as long as the resulting flow keeps emitting.
 */
suspend fun stateEffectCollector(
    holder: ActionFlowHolder,
    onFirstState: DeleteActionHandler,
    onSecondState: DeleteActionHandler,
    onThirdState: DeleteActionHandler,
    onFourthState: DeleteActionHandler,
    onFifthState: DeleteActionHandler,
) {
    // 350L is passed with the holder's flow.
    val flow = x8.h0_2.j(holder.flow, 350L)

     flow.collect(StateEffectCollector(
        onFirstState = onFirstState,
        onSecondState = onSecondState,
        onThirdState = onThirdState,
        onFourthState = onFourthState,
        onFifthState = onFifthState
    ))
}
