package app.home

import base.UnitResult
import functions.ArgsFactory
import androidx.compose.ui.layout.LayoutCoordinates
import runtime.MutableState

/**
 * State updater for mutable state
 */
class StateUpdater(
    val state: MutableState<LayoutCoordinates>,
    val kind: Int
) : ArgsFactory {

    /**
     * Every kind stores args into state. Args that are not LayoutCoordinates throw
     * ClassCastException before any write happens.
     */
    override fun invoke(args: Any?): Any? {
        val kind = this.kind
        val newValue = args as LayoutCoordinates
        // Every kind stores the new value the same way
        when (kind) {
            0 -> {
                state.value = newValue
                return UnitResult.instance
            }
            else -> {
                state.value = newValue
                return UnitResult.instance
            }
        }
    }
}
