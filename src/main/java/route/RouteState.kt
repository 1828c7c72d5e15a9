// Project state under an invented package name: where MainActivity's navigation is, written by
// app.nav.StateCollector (route of the current entry, size of the back stack).
package route

object RouteState {
    /** Route pattern of the current destination, e.g. "scanning?function={function}". */
    @JvmField
    @Volatile
    var current: String? = null

    /** Entries on the back stack, the graph included: 2 on "main", 3 on a page opened from it. */
    @JvmField
    @Volatile
    var level: Int = 0
}
