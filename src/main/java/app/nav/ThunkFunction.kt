package app.nav

import app.data.routes.ActionRunner
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.EnqueueRunnable
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.cleaner.AdUnit2 as AdRequest
import app.cleaner.StorageUtils as FileUtils
import app.cleaner.AdManager as MaxAdInstance
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import app.clean.LoadingViewModel as PercentViewModel
import app.clean.LoadingViewModel as ProgressViewModel
import app.clean.FirstScanViewModel as ScanViewModel
import app.clean.AppManageViewModel as SelectionViewModel
import app.clean.DuplicateFileViewModel as StatusViewModel

/**
 * kind picks the action, and target must have the type that branch casts to. A kind not listed
 * throws IllegalArgumentException.
 */
class ThunkFunction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> {
            (target as Ref.BooleanRef).element = true
            Unit
        }
        13 -> {
            val ad = target as Ref.ObjectRef<AdRequest>
            // Only "int" and "open" formats count toward the daily full-screen total.
            if (ad.element.type == "int" || ad.element.type == "open") {
                MaxAdInstance.shownCount = MaxAdInstance.shownCount + 1
                // Saved as the day (today) and the new count joined by a comma.
                SPUtils.getInstance("").put("one_day_full_ad_max_show_count", "${MaxAdInstance.today},${MaxAdInstance.shownCount}")
                Log.i("MaxAdInstance", "今日已显示全屏广告次数：" + MaxAdInstance.shownCount)
            }
            Unit
        }
        2 -> {
            val continuation = target as WorkContinuationImpl
            // Reject continuations whose prerequisites loop back to themselves.
            val set = HashSet<String>()
            set.addAll(continuation.ids)
            val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
            val iterator = set.iterator()
            var cyclic = false
            while (iterator.hasNext()) {
                if (prerequisites.contains(iterator.next())) {
                    cyclic = true
                    break
                }
            }
            set.removeAll(continuation.ids)
            if (cyclic) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val workManager = continuation.workManagerImpl
            val database = workManager.workDatabase
            // endTransaction runs in finally, so the transaction always ends. It is marked
            // successful only if the call inside returns; addToDatabase checks the content-URI
            // trigger limits and stores the work in its own nested transaction.
            database.beginTransaction()
            val scheduled = try {
                val result = EnqueueRunnable(continuation).addToDatabase()
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
            // Scheduling runs only when the call above returned true.
            if (scheduled) Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
            Unit
        }
        6 -> {
            (target as SelectionViewModel).selectedData.value = null
            Unit
        }
        14 -> (target as MaxAdView).destroy()
        16 -> {
            val list = target as ArrayList<File>
            var sum = 0L
            for (file in list) {
                sum += FileUtils.folderSize(file)
            }
            sum
        }
        10 -> {
            (target as ComponentActivity?)?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
        9 -> {
            val viewModel = target as ScanViewModel
            // Clicks while scanning is disabled do nothing.
            if (viewModel.isLoading.value) {
                Firebase.analytics.logEvent("firstscanbutton_click", null)
                // The flag is saved when the click is handled, before the scan is launched.
                SPUtils.getInstance("").put("device_scanning_completed", true)
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    startFirstScan()
                }
            }
            Unit
        }
        4 -> {
            val view = target as View
            view.post(com.unity3d.services.banners.view.a_2(view, 11))
            Unit
        }
        11 -> {
            val state = target as MutableState<Boolean>
            state.value = state.value.not()
            Unit
        }
        3 -> {
            val workManager = target as WorkManagerImpl
            val context = workManager.applicationContext
            // Every pending JobScheduler job of the app is cancelled, one by one.
            SystemJobScheduler.cancelAll(context)
            val database = workManager.workDatabase
            val workSpecDao = database.workSpecDao()
            // Room runs the reset in its own transaction and returns its statement afterwards.
            workSpecDao.resetScheduledState()
            Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
            Unit
        }
        // Divides by 100, so 45 becomes 0.45.
        8 -> (target as PercentViewModel).progress.intValue / 100.0f
        12 -> (target as StatusViewModel).progress.intValue
        1 -> {
            (target as ActionRunner).invoke()
            Unit
        }
        // Calls the pair's callback with true and ignores the first element.
        0 -> (target as Pair<*, (Boolean) -> Unit>).second(true)
        7 -> (target as ProgressViewModel).progress.intValue
        5 -> with(target as Density) { 100.toDp() }
        15 -> (target as MaxNativeAdLoader).destroy()

        else -> throw IllegalArgumentException("ThunkFunction: unknown kind $kind")
    }
}

/** After the first-run device scan: the main screen opens and the welcome screen closes. */
private suspend fun startFirstScan() {
    val current = ActivityUtils.getTopActivity()
    ActivityUtils.startActivity(MainActivity::class.java)
    // A short pause lets the MainActivity start get under way before the current activity
    // finishes.
    delay(100)
    current?.finish()
}
