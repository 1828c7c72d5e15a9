// Project state under an invented package name: where MainActivity's navigation is, written by
// app.nav.StateCollector (route of the current entry, size of the back stack); MainActivity reads
// it through route.RouteState.
package state;

public final class AppState {
    /** Route pattern of the current destination, e.g. "scanning?function={function}". */
    public static volatile String currentRoute;

    /** Entries on the back stack, the graph included: 2 on "main", 3 on a page opened from it. */
    public static volatile int itemCount;

    private AppState() {
    }
}
