/*
 * Holds the network tracker's log tag and reads the active network into a WorkManager
 * NetworkState.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

object NetworkStateTag {
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // This is false when there is no active network info.
        val connected = activeNetworkInfo?.isConnected == true
        // A SecurityException while reading capabilities is logged and counts as not validated.
        var validated = try {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        } catch (exception: SecurityException) {
            Logger.get().error(TAG, "Unable to validate active network", exception)
            false
        }
        val notMetered = connectivityManager.isActiveNetworkMetered
        // This is also false when there is no active network info.
        val notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        return NetworkState(connected, validated, notMetered, notRoaming)
    }
}
