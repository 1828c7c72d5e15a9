/*
 * Holds one shared flow of StateEvent values for emitters and collectors.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

class ActionFlowHolder(scope: CoroutineScope) {
    val flow = MutableSharedFlow<StateEvent>()
}
