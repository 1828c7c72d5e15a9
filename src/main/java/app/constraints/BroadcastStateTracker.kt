// Pointers for the invented names app.constraints.BroadcastStateTracker and
// NetworkConnectivityTracker (WorkManager library internals, not project code): the broadcast
// trackers by kind (0 battery charging, 1 battery not low, 2 storage not low) and the network
// state tracker.
@file:SuppressLint("RestrictedApi")

package app.constraints

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

typealias BroadcastStateTracker = BroadcastReceiverConstraintTracker<Boolean>

fun BroadcastStateTracker(context: Context, taskExecutor: TaskExecutor, kind: Int): BroadcastStateTracker = when (kind) {
    0 -> BatteryChargingTracker(context, taskExecutor)
    1 -> BatteryNotLowTracker(context, taskExecutor)
    else -> StorageNotLowTracker(context, taskExecutor)
}

fun NetworkConnectivityTracker(context: Context, taskExecutor: TaskExecutor): ConstraintTracker<NetworkState> =
    NetworkStateTracker(context, taskExecutor)
