/*
 * Holds the home screen's state and lifecycle work: the tab list, the pager and guide flags the UI
 * reads, and a storage figure refreshed on each resume. The constructor starts four long-running
 * flows in viewModelScope. onCreate sets up analytics, updates the storage widget and starts a
 * loop that every 2 s may move trimQueue one page on. onStart picks at most one permission guide
 * per instance, and onResume refreshes storage, the widget guide and the cache-day guide. job,
 * usedStorage and lastUpdate are aliases over other fields, so writes through either name share
 * one value.
 */
package app.clean

import android.content.ComponentName
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.data.routes.CategoryKind
import app.data.routes.LifecycleListener
import com.solmetro.clean.R
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.appWidget.StorageWidget
import com.google.firebase.analytics.FirebaseAnalytics
import app.prefs.OnceFlags
import app.cleaner.DeviceTaskFactory
import F.e
import F.h
import app.cleaner.HomeSection
import app.cleaner.MediaStoreHelper
import app.analytics.PeacePlanet
import app.data.routes.ActionRunner
import androidx.navigation.NavHostController
import app.cleaner.PermissionHelper
import app.cleaner.StorageUtils
import app.cleaner.StorageWidgetHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.home.HomeBadgeResetAction

class HomeViewModel : LifecycleListener() {
    /**
     * Three label and icon pairs, listed in display order.
     */
    val tabs = listOf(
        "Home" to R.drawable.ic_home,
        "Tools" to R.drawable.ic_tool,
        "Setting" to R.drawable.ic_setting,
    )

    /**
     * The banner loop in onCreate only moves pages while cacheQueue.e() returns 0, and
     * delayedPageFlush passes this same object to F.I_2.p.
     */
    val cacheQueue = F.M_2.a(HomeBadgeResetAction(this, 9), 3)

    /**
     * All four tab indices start at -1, which lies outside the 0 to 2 positions of tabs.
     */
    val selectedTab: MutableIntState = mutableIntStateOf(-1)
    val pendingTab: MutableIntState = mutableIntStateOf(-1)
    val previousTab: MutableIntState = mutableIntStateOf(-1)
    val lastTab: MutableIntState = mutableIntStateOf(-1)

    /** The home menu tiles (Image, Videos, Audio, Apps). */
    @Suppress("UNCHECKED_CAST")
    val appWidgetManager by lazy { HomeBadgeResetAction(this, 10)() as List<HomeMenuItem> }

    /**
     * Backing field of job. The banner loop launches its page step in this context; while it is
     * null, the step takes the failure path instead.
     */
    var ioDispatcher: kotlin.coroutines.CoroutineContext? = null
    /**
     * Backing state of usedStorage, rewritten with StorageUtils.getUsedStorage() on every
     * onResume.
     */
    val lastCheckTime = mutableLongStateOf(0L)
    /**
     * Backing field of lastUpdate; the banner loop measures elapsed time from this value.
     */
    var lastCleanTime: Long = 0
    /** The composition's coroutine context (it has the frame clock animateScrollToPage needs). */
    var job: kotlin.coroutines.CoroutineContext?
        get() = ioDispatcher
        set(value) { ioDispatcher = value }
    /** The used storage in bytes. */
    val usedStorage get() = lastCheckTime
    /** When the banner was last touched; the auto-advance waits 5 s after it. */
    var lastUpdate: Long
        get() = lastCleanTime
        set(value) { lastCleanTime = value }
    /** Set once the navigation collector is started (StartupCollectLauncher). */
    var isCollecting = false

    val isCleaning = mutableStateOf(false)
    /**
     * The banner loop reads trimQueue.e() and trimQueue.h() to pick the next page, then hands the
     * result back to F.I_2.b or F.I_2.p.
     */
    val trimQueue = F.M_2.a(
        DeviceTaskFactory(14), 2
    )
    val needsPermission = mutableStateOf(false)
    val showPermissionGuide = mutableStateOf(false)
    val showUsageGuide = mutableStateOf(false)
    val showAccessGuide = mutableStateOf(false)
    val showNotificationGuideOld = mutableStateOf(false)
    val showHomeNotificationGuide = mutableStateOf(false)
    val showWidgetGuide = mutableStateOf(false)
    /**
     * True only while the key use_clean_cache_day has no stored string. onResume rereads the key
     * only while this is still true, so once false it stays false for this instance.
     */
    val showCacheDayGuide = mutableStateOf(
        K2.g_2.a("").a.getString("use_clean_cache_day", null) == null
    )
    /**
     * Set on the first onStart that finds no overlay open, even when no guide condition matches,
     * so each instance runs the guide check once.
     */
    var guideShown = false

    /**
     * Each flow gets its own coroutine, so one that suspends for a long time cannot hold up the
     * others. All four end when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            cleanFlow(this@HomeViewModel)
        }
        viewModelScope.launch {
            trimFlow(this@HomeViewModel)
        }
        viewModelScope.launch {
            downloadFlow(this@HomeViewModel)
        }
        viewModelScope.launch {
            playQueue(this@HomeViewModel)
        }
    }

    override fun onCreate() {
        // Double-checked creation: the outer test skips the lock once the instance exists. The
        // inner test stops two threads that both saw null from creating it twice.
        if (V4.a_2.a == null) {
            synchronized(V4.a_2.b) {
                if (V4.a_2.a == null) {
                    val firebaseApp = P4.g_2.c()
                    firebaseApp.a()
                    V4.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a)
                }
            }
        }
        // Non-null here, since the block above assigns it whenever it was missing; the call passes
        // "homepage_show" to it.
        V4.a_2.a!!.a(null, "homepage_show")

        StorageWidgetHelper.updateStorageWidget(SApp.getInstance())

        // Advances the banner pager while the first tab is shown and idle for a while
        viewModelScope.launch(Dispatchers.Main) {
            if (!isActive) return@launch
            // The first check comes 2 s after launch, then one every 2 s until the scope is
            // cancelled.
            delay(2000)
            while (true) {
                val currentTime = System.currentTimeMillis()
                // Time since lastUpdate was last set, because lastCleanTime is its backing field.
                val elapsedTime = currentTime - lastCleanTime

                // No page moves while cacheQueue.e() is non-zero or the screen is not resumed, but
                // the loop keeps polling either way.
                if (cacheQueue.e() == 0 && isResumed) {
                    if (elapsedTime >= 5000) {
                        var first = Ref.IntRef()
                        first.element = trimQueue.e()
                        // Worked examples: if trimQueue.h() is 6 and e() is 5, the candidate 6 is
                        // out of range and becomes 6 / 2 - 1 = 2. If h() is 7 and e() is 6, it
                        // becomes 7 / 2 = 3.
                        first.element += 1
                        if (first.element >= trimQueue.h()) {
                            first.element =
                                if (trimQueue.h() % 2 == 0) trimQueue.h() / 2 - 1 else trimQueue.h() / 2
                        }
                        var showCache = true
                        // Odd pages are only shown with a ready ad of high enough revenue
                        if (first.element % 2 == 1) {
                            // Defaults to hidden. Only an enabled HOME section with a ready ad
                            // whose revenue reaches PeacePlanet.minLoopNavRevenue turns it back
                            // on. Otherwise this tick does nothing, and the next tick recomputes
                            // from trimQueue.e().
                            showCache = false
                            (HomeSection.HOME.takeIf { it.enabled }?.ad?.takeIf { it.ready })?.let {
                                showCache =
                                    it.revenue >= PeacePlanet.minLoopNavRevenue
                            }
                        }
                        if (showCache) {
                            runCatching {
                                // With ioDispatcher null, the !! throws inside runCatching, so
                                // onFailure calls F.I_2.p with the same page instead of launching
                                // F.I_2.b.
                                launch(ioDispatcher!!) {
                                    F.I_2.b(trimQueue, first.element)
                                }
                            }.onFailure {
                                val value = first.element
                                F.I_2.p(trimQueue, value)
                            }
                        }
                    }
                }
                // Ends the loop once the scope is cancelled; delay below would also stop it by
                // throwing.
                if (!isActive) break
                delay(2000)
            }
        }
    }

    override fun onStart() {
        viewModelScope.launch {
            // Overlays are checked 200 ms after onStart; a null MainActivity.overlayState counts
            // as none open.
            delay(200)
            val mainActivity = MainActivity.overlayState
            val pending = mainActivity != null && (
                    mainActivity.dialog.value != null ||
                    mainActivity.sheet.value != null ||
                    mainActivity.popup.value != null)
            // When an overlay is open, nothing is shown and guideShown stays false, so the next
            // onStart tries again.
            if (!guideShown && !pending) {
                guideShown = true
                // Only the first failing check shows a guide, in this order: notifications,
                // storage, notification listener, usage stats. If all pass, none is shown.
                when {
                    !PermissionHelper.areNotificationsEnabled() -> {
                        // While the key is unmarked, it is marked and the older notification guide
                        // is shown; every later check shows the home notification guide.
                        if (OnceFlags.isMarked("showHomeNotificationGuide")) {
                            showHomeNotificationGuide.value = true
                        } else {
                            OnceFlags.mark("showHomeNotificationGuide")
                            showNotificationGuideOld.value = true
                        }
                    }

                    !PermissionHelper.hasStoragePermission() -> showPermissionGuide.value = true
                    !PermissionHelper.isNotificationListenerEnabled() -> showUsageGuide.value = true
                    !PermissionHelper.hasUsageStatsPermission(PermissionHelper) -> showAccessGuide.value =
                        true
                }
            }
        }
    }

    override fun onResume() {
        // Starts the media counts of the home tiles once storage access is granted.
        MediaStoreHelper.startObserving()
        this.lastCheckTime.value = StorageUtils.getUsedStorage()

        // True when notifications are off, recomputed on every resume.
        needsPermission.value = PermissionHelper.areNotificationsEnabled().not()
        // Runs only on the first resume and only while CategoryContent.widgetGuideCount is 0. The
        // count is set to 1 afterwards, whether or not the guide appears.
        if (isFirstResume && CategoryContent.widgetGuideCount == 0) {
            val context = SApp.getInstance()
            // Any exception while reading the widget ids counts as no widget placed, so the guide
            // is shown.
            val flag = runCatching {
                val componentName = ComponentName(context, StorageWidget::class.java)
                val appWidgetIds = (StorageWidgetHelper.widgetLazy.value)
                    .getAppWidgetIds(componentName)
                appWidgetIds.isNotEmpty()
            }.getOrNull() ?: false
            if (!flag) {
                showWidgetGuide.value = true
            }
            CategoryContent.widgetGuideCount = 1
        }

        if (showCacheDayGuide.value) {
            showCacheDayGuide.value =
                K2.g_2.a("").a.getString("use_clean_cache_day", null) == null
        }
    }

    /**
     * Opens the scanning page of [trace] (ActionRunner action 0), recording [fromTab] as the
     * analytics source. With [fromNav], features that read files first get the storage
     * permission.
     */
    fun navigateTo(
        navController: NavHostController,
        trace: CategoryKind,
        fromNav: Boolean = true,
        fromTab: String? = "home"
    ) {
        // Delegates to the companion, so callers with and without an instance pass the same
        // permission gate.
        navigate(navController, trace, fromNav, fromTab)
    }

    /** Home tile entry (ActionRunner action 2). */
    fun openFunction(navController: NavHostController, function: CategoryKind) = navigateTo(navController, function)

    /** Moves the tab pager to [index], animated. */
    suspend fun switchPage(index: Int) = PageJumpContinuation(this, Ref.IntRef().apply { element = index }).invoke(viewModelScope)

    companion object {
        /** navigateTo for callers without a HomeViewModel (the function guide page). */
        fun navigate(
            navController: NavHostController,
            trace: CategoryKind,
            fromNav: Boolean = true,
            fromTab: String? = "home"
        ) {
            // A null fromTab is recorded as "home", the same as the default.
            val open = ActionRunner(trace, navController, fromTab ?: "home", 0)
            // For a feature in FILE_FEATURES with fromNav true, the runner goes to
            // requestStoragePermission; otherwise it runs now. For example, CategoryKind.IMAGE
            // with fromNav false opens without a permission request.
            if (fromNav && trace in FILE_FEATURES) PermissionHelper.requestStoragePermission(open) else open.invoke()
        }

        /** Features that read shared storage. */
        private val FILE_FEATURES = setOf(
            CategoryKind.REDUNDANT, CategoryKind.IMAGE, CategoryKind.VIDEO, CategoryKind.AUDIO,
            CategoryKind.DUPLICATE_PHOTO, CategoryKind.FILE_MANAGE
        )
    }
}
