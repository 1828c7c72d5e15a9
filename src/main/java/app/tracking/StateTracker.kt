// Pointer for the invented name app.tracking.StateTracker (WorkManager library internals, not
// project code): a constraint tracker of any state type.
package app.tracking

typealias StateTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<*>
