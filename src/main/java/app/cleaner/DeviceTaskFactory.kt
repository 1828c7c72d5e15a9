/*
 * Builds one value per call, picked by the integer selector given at construction: coroutine
 * scopes, system services, a remote-config instance, a Samsung-dependent count, device-info rows
 * for a scan screen, storage constants, and the app's first-launch time, either raw or cut back to
 * local midnight. Callers hold the factory as a plain function and must cast the Any? result to
 * the type their selector yields. Scopes, holders and the Handler are new objects on each call, so
 * whoever invokes the factory owns their lifetime. Any selector outside 0 to 18, negatives
 * included, falls through to a main-thread Handler.
 */
package app.cleaner

import android.app.ActivityManager
import android.graphics.Point
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.WindowManager
import app.alarm.ExecutorHolder
import app.analytics.AnalyticsTracker
import app.clean.DeviceScanningState
import app.context.AppContextHolder
import app.provider.ActivityProvider
import app.tracking.PreferenceStore
import com.solmetro.clean.R
import com.solmetro.leaf.utils.PeaceInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Locale

class DeviceTaskFactory(val selector: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> CoroutineScope(Dispatchers.IO)
            1 -> AppContextHolder( com.bumptech.glide.c_2.p())
            2 -> com.bumptech.glide.c_2.p().getSystemService("activity") as ActivityManager
            3 -> CoroutineScope(Dispatchers.IO)
            4 -> FirebaseRemoteConfig.getInstance()
            5 -> CoroutineScope(Dispatchers.IO)
            6 -> com.bumptech.glide.c_2.p().getSystemService("power") as PowerManager
            7 -> AppContextHolder( com.bumptech.glide.c_2.p())
            8 -> CoroutineScope(Dispatchers.Main)
            9 -> {
                val manufacturer: String = android.os.Build.MANUFACTURER ?: ""
                val brand: String = android.os.Build.BRAND ?: ""
                val hardware: String = android.os.Build.HARDWARE ?: ""
                val board: String = android.os.Build.BOARD ?: ""
                // A match on manufacturer or brand ignoring case, or on hardware or board after
                // lowercasing, yields 2. For example, hardware "abc-Samsung" lowercases to contain
                // "samsung" and gives 2, while a device that matches nowhere gives 4. Null Build
                // fields become empty strings and never match.
                if (manufacturer.equals("samsung", ignoreCase = true) || brand.equals("samsung", ignoreCase = true)) 2
                else if (hardware.lowercase(Locale.getDefault()).contains("samsung")) 2
                else if (board.lowercase(Locale.getDefault()).contains("samsung")) 2
                else 4
            }
            10 -> ExecutorHolder()

            11 -> CoroutineScope(Dispatchers.Main)
            12 -> {
                val usedStorage = FileUtils.formatSize(1, StorageUtils.getUsedStorage())
                val totalStorage = FileUtils.formatSize(1, StorageUtils.getTotalStorage())

                // Used RAM is total minus available, so 8 GB total with 3 GB available is
                // formatted as 5 GB; the storage pair above follows the same used/total pattern.
                val usedMemory = FileUtils.formatSize(1, MemoryInfoHelper.totalMemory - MemoryInfoHelper.getAvailableMemory())
                val totalMemory = FileUtils.formatSize(1, MemoryInfoHelper.totalMemory)

                val manuf = Build.MANUFACTURER
                // The regex removes every whitespace run, so "Galaxy S21" becomes "GalaxyS21"; a
                // null model leaves the device string as the manufacturer followed by a space.
                val model = Build.MODEL?.trim()?.replace("\\s*".toRegex(), "") ?: ""
                val device = "$manuf $model"

                val version = Build.VERSION.RELEASE

                val deviceWidth = run {
                    // Width and height each query the window service separately and read the full
                    // display size; if the service is missing, that dimension shows as -1, e.g.
                    // "-1 x -1".
                    val windowManager = ActivityProvider.getContext().getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager?
                    if (windowManager == null) {
                        -1
                    } else {
                        val size = Point()
                        windowManager.defaultDisplay.getRealSize(size)
                        size.x
                    }
                }

                val deviceHeight = run {
                    val windowManager = ActivityProvider.getContext().getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager?
                    if (windowManager == null) {
                        -1
                    } else {
                        val size = Point()
                        windowManager.defaultDisplay.getRealSize(size)
                        size.y
                    }
                }

                // Rows appear in this fixed order, each pairing a label, its value text and an
                // icon.
                listOf(
                    DeviceScanningState(
                        "Storage Used",
                        "($usedStorage/$totalStorage)",
                        R.drawable.storage
                    ),
                    DeviceScanningState(
                        "RAM Used",
                        "($usedMemory/$totalMemory)",
                        R.drawable.ram
                    ),
                    DeviceScanningState(
                        "Device",
                        device,
                        R.drawable.device_icon
                    ),
                    DeviceScanningState(
                        "System OS Version",
                        "Android ${version}",
                        R.drawable.version
                    ),
                    DeviceScanningState(
                        "Screen Resolution",
                        "${deviceWidth} x ${deviceHeight}",
                        R.drawable.screen
                    )
                )
            }

            13 -> Environment.getExternalStorageDirectory()
            14 -> Int.MAX_VALUE
            15 -> 0L
            16 -> Calendar.getInstance()

            // Uses the stored first-launch time unless it is 0, then the package's first install
            // time when an app context exists, else the current time.
            17 -> {
                (PreferenceStore.getLong("SHAPE_FIRST_LAUNCH_TIME").takeIf { it != 0L }
                    ?: PeaceInitializer.appContext?.let { ctx ->
                        ctx.packageManager.getPackageInfo(ctx.packageName, 0).firstInstallTime
                    } ?: System.currentTimeMillis())
            }

            18 -> {
                val appInstallTime =
                    PreferenceStore.getLong("SHAPE_FIRST_LAUNCH_TIME").takeIf { it != 0L }
                        ?: run {
                            PeaceInitializer.appContext?.let { context ->
                                context.packageManager.getPackageInfo(
                                    context.packageName,
                                    0
                                ).firstInstallTime
                            }
                        }
                        ?: System.currentTimeMillis()

                // The shared calendar from AnalyticsTracker is overwritten and cleared to local
                // midnight, so 14:35:20.123 becomes 00:00:00.000 of the same day; any other holder
                // of that calendar sees this change.
                AnalyticsTracker.getCalendar().timeInMillis = appInstallTime
                AnalyticsTracker.getCalendar().set(Calendar.HOUR_OF_DAY, 0)
                AnalyticsTracker.getCalendar().set(Calendar.MINUTE, 0)
                AnalyticsTracker.getCalendar().set(Calendar.SECOND, 0)
                AnalyticsTracker.getCalendar().set(Calendar.MILLISECOND, 0)
                AnalyticsTracker.getCalendar().timeInMillis
            }

            else -> Handler(Looper.getMainLooper())
        }
    }
}
