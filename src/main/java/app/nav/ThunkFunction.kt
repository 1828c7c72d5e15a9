/*
 * Runs one of several unrelated actions on a single target, chosen by an integer kind. The actions
 * include updating counters and flags, validating and enqueueing work, clearing and rescheduling
 * jobs, destroying ads and reading view-model values. Some branches return Unit and others return
 * a value such as a Long, a Float or whatever a destroy call returns, so a caller has to know
 * which kind it used before casting the result.
 */
package app.nav

import app.data.routes.ActionRunner
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.firebase.analytics.FirebaseAnalytics
import core.AdRequest
import core.FileUtils
import core.MaxAdInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref
import viewmodel.PercentViewModel
import viewmodel.ProgressViewModel
import viewmodel.ScanViewModel
import viewmodel.SelectionViewModel
import viewmodel.StatusViewModel
import viewmodel.startFirstScan
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable
import androidx.activity.ComponentActivity
import androidx.compose.ui.unit.Density

/**
 * kind picks the action, and target must have the type that branch casts to. Any kind not listed
 * throws IllegalArgumentException.
 */
class ThunkFunction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        17 -> {
            (target as Ref.BooleanRef).element = true
            Unit
        }
        // Only ads with the format "int" or "open" are counted. The new count is stored
        // comma-joined after countDate under one_day_full_ad_max_show_count, and then logged.
        13 -> {
            val ad = target as Ref.ObjectRef<AdRequest>
            if (ad.element.format == "int" || ad.element.format == "open") {
                MaxAdInstance.fullAdShowCount = MaxAdInstance.fullAdShowCount + 1
                K2.g_2.a("").a.edit().putString("one_day_full_ad_max_show_count", "${MaxAdInstance.countDate},${MaxAdInstance.fullAdShowCount}").apply()
                Log.i("MaxAdInstance", "今日已显示全屏广告次数：" + MaxAdInstance.fullAdShowCount)
            }
            Unit
        }
        2 -> {
            // The set is filled with continuation.j. If any of its entries appears among
            // prerequisitesFor(continuation), the branch throws before it touches the database.
            // For example, j = {A} with A among the prerequisites throws.
            val continuation = target as i2.m_2
            // Reject continuations whose prerequisites loop back to themselves.
            val set = HashSet<String>()
            set.addAll(continuation.j)
            val prerequisites = WorkContinuationImpl.prerequisitesFor(continuation)
            val iterator = set.iterator()
            var cyclic = false
            while (iterator.hasNext()) {
                if (prerequisites.contains(iterator.next())) {
                    cyclic = true
                    break
                }
            }
            set.removeAll(continuation.j)
            if (cyclic) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            val workManager = continuation.f
            val database = workManager.c
            // database.p() runs only if the preceding calls succeed, while database.j() in the
            // finally block runs even when enqueueing throws. i2.h_2.b runs only when
            // addToDatabase returned true.
            database.c()
            val scheduled = try {
                i2.t_2.j(database, workManager.b, continuation)
                val result = EnqueueRunnable(continuation).addToDatabase()
                database.p()
                result
            } finally {
                database.j()
            }
            if (scheduled) i2.h_2.b(workManager.b, workManager.c, workManager.e)
            Unit
        }
        6 -> {
            (target as SelectionViewModel).selection.value = null
            Unit
        }
        // Returns whatever destroy returns, as kind 15 does.
        14 -> (target as MaxAdView).destroy()
        16 -> {
            // Adds up FileUtils.sizeOf for each file. An empty list returns 0L.
            val list = target as ArrayList<File>
            var sum = 0L
            for (file in list) {
                sum += FileUtils.sizeOf(file)
            }
            sum
        }
        10 -> {
            (target as ComponentActivity?)?.onBackPressedDispatcher?.c()
            Unit
        }
        9 -> {
            val viewModel = target as ScanViewModel
            // Nothing happens while scanEnabled is false. Otherwise the branch logs the click,
            // stores device_scanning_completed as true and starts the first scan on Main in the
            // view model's scope.
            if (viewModel.scanEnabled.value) {
                Firebase.analytics.logEvent("firstscanbutton_click", null)
                K2.g_2.a("").a.edit().putBoolean("device_scanning_completed", true).apply()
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
            val workManager = target as i2.r_2
            val context = workManager.a
            // The extra cancelAll applies only on API 34 and above. Every device then removes each
            // job that l2.c_2.d lists by its id, and a null or empty list skips that loop.
            if (Build.VERSION.SDK_INT >= 34) {
                l2.a_2.b(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val list = l2.c_2.d(context, jobScheduler)
            if (list != null && !list.isEmpty()) {
                for (jobInfo in list as ArrayList<JobInfo>) {
                    l2.c_2.a(jobScheduler, jobInfo.id)
                }
            }
            val database = workManager.c
            val workSpecDao = database.w()
            // Room runs the reset in its own transaction and returns its statement afterwards.
            workSpecDao.resetScheduledState()
            // This runs after the reset so that scheduling starts from the cleared state.
            i2.h_2.b(workManager.b, database, workManager.e)
            Unit
        }
        // Divides the value by 100f, so 45 becomes 0.45.
        8 -> (target as PercentViewModel).percent.g() / 100.0f
        12 -> (target as StatusViewModel).status.g()
        1 -> {
            (target as ActionRunner).invoke()
            Unit
        }
        // The first element of the pair is ignored, and the callback always receives true.
        0 -> (target as Pair<*, (Boolean) -> Unit>).second(true)
        7 -> (target as ProgressViewModel).progress.g()
        5 -> (target as Density).b0(100)
        15 -> (target as MaxNativeAdLoader).destroy()

        else -> throw IllegalArgumentException("ThunkFunction: unknown kind $kind")
    }
}
