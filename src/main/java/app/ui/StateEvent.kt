package app.ui

/** The UI events ActionFlowHolder carries; StateEffectCollector runs one handler for each. */
sealed interface StateEvent

object FirstState : StateEvent

object SecondState : StateEvent

object CacheScan : StateEvent

object FileDeleter : StateEvent

object ResourceFormatter : StateEvent

/** A handler StateEffectCollector runs for one event. */
typealias DeleteActionHandler = () -> Unit
