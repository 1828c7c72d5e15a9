// Project state under an invented package name: where MainActivity's navigation is (route of the
// current entry, size of the back stack), as app.nav.StateCollector writes it into state.AppState.
package route

import state.AppState

object RouteState {
    /** Route pattern of the current destination, e.g. "scanning?function={function}". */
    val current: String? get() = AppState.currentRoute

    /** Entries on the back stack, the graph included: 2 on "main", 3 on a page opened from it. */
    val level: Int get() = AppState.itemCount
}
