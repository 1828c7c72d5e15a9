/*
 * Builds one constraint tracker per condition, each sharing the application context and the given
 * task executor. The three broadcast-based trackers differ only in the integer selector 0, 1 or 2.
 * The context property keeps the context as passed, not its application context.
 */
package app.constraints

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.impl.utils.taskexecutor.TaskExecutor

import androidx.work.impl.constraints.trackers.ConstraintTracker

@Suppress("MemberVisibilityCanBePrivate")
@SuppressLint("RestrictedApi")
class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
    val context: Context = context
    val batteryTracker: ConstraintTracker<*> = BroadcastStateTracker(context.applicationContext, taskExecutor, 0)
    val batteryNotLowTracker: BroadcastStateTracker = BroadcastStateTracker(context.applicationContext, taskExecutor, 1)
    val networkTracker: ConstraintTracker<*> = NetworkConnectivityTracker(context.applicationContext, taskExecutor)
    val storageNotLowTracker: ConstraintTracker<*> = BroadcastStateTracker(context.applicationContext, taskExecutor, 2)
}
