/*
 * Loads, picks and shows AppLovin MAX ads for the app's home sections, and reports their events
 * and revenue to Adjust, Firebase and Facebook app events. setSites copies remote site settings
 * onto each HomeSection. loadSite starts a load for a section by walking its unit list through
 * loadUnit. showAd picks the heaviest ready unit that fits the caller's section, shows it and
 * reloads the section it came from. Each section's current AdUnit2 holds its load state, and both
 * load and show read and replace it, while onAdRevenue also accumulates revenue per goal in shared
 * preferences.
 */
package app.cleaner

import android.os.Bundle
import android.util.Log
import app.analytics.AdValueBundleFiller
import app.analytics.AnalyticsTracker
import app.crash.CrashShield
import app.prefs.PrefsHelper
import app.nav.ThunkFunction
import functions.ArgsFactory
import app.ui.NativeAdView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import com.facebook.appevents.d
import com.facebook.appevents.h
import com.solmetro.clean.SApp
import com.solmetro.clean.bean.AdSite
import com.solmetro.clean.bean.AdUnit
import com.solmetro.clean.peace.SuperPeacePlanet
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.math.BigDecimal
import java.util.Currency

object AdManager {
    /**
     * Set by the SDK init callback in init and polled by waitUntilReady.
     */
    var done = false
    /**
     * When true, setSites leaves only HOME, START and CONNECT eligible to be enabled.
     */
    var isColdStart = false
    /**
     * loadSite refuses new loads once this reaches timeout; the two are compared as plain numbers
     * with no unit applied here.
     */
    var elapsedTime = 0L
    var sites: List<AdSite>? = null
    /**
     * Main-thread scope with a SupervisorJob, so one failed load coroutine does not cancel the
     * others; it is created on the first load.
     */
    private val scope = lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
    private val appLazy by lazy { com.bumptech.glide.c_2.p() }
    @JvmField
    var enabled = true
    var timeout = 30L
    var label = ""
    /** Full-screen (open/int) ads shown on [today], and the remote daily cap on them. */
    var today = ""
    var shownCount = 0L
    var maxDailyFullAdShowCount = Long.MAX_VALUE

    /**
     * Runs on first access to AdManager, so SDK initialization starts then; done stays false until
     * the callback fires.
     */
    init {
        AppLovinSdk.initializeSdk(getApp()) { done = true }
    }

    /**
     * Reports an event to Adjust, tagged with the unit id, adapter name and site key of the given
     * unit.
     */
    fun trackAdEvent(unit: AdUnit2) {
        val adjustEvent = AdjustEvent("vhx7p5")
        adjustEvent.addCallbackParameter("unitfile", unit.unitId)
        adjustEvent.addCallbackParameter("incfile", unit.adapterName)
        adjustEvent.addCallbackParameter("sitefile", unit.siteKey)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Uses the same tags as trackAdEvent under another event token, and also logs the unit's
     * revenue locally.
     */
    fun trackAdReady(unit: AdUnit2) {
        val revenue = unit.revenue
        val siteKey = unit.siteKey
        Log.i("MaxAdInstance", "$siteKey ready AD revenue:$revenue")
        val adjustEvent = AdjustEvent("p0ete7")
        adjustEvent.addCallbackParameter("unitfile", unit.unitId)
        adjustEvent.addCallbackParameter("incfile", unit.adapterName)
        adjustEvent.addCallbackParameter("sitefile", siteKey)
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Sends one paid impression to Firebase ad_impression, the com.facebook.appevents object, the
     * AdValueBundleFiller event pair and Adjust ad revenue, then feeds the revenue goals.
     */
    fun onAdRevenue(maxAd: MaxAd, unit: AdUnit2) {
        val revenue = maxAd.revenue
        val type = unit.type
        Log.i("MaxAdInstance", "${unit.siteKey} format $type, onAdRevenue $revenue")
        val adValue = Bundle()
        adValue.putString("ad_platform", "appLovin")
        adValue.putString("ad_unit_name", unit.unitId)
        adValue.putString("ad_format", type)
        adValue.putString("ad_source", unit.adapterName)
        adValue.putDouble("value", revenue.toDouble())
        adValue.putString("currency", "USD")
        Firebase.analytics.logEvent("ad_impression", adValue)
        val valueOf = BigDecimal.valueOf(revenue)
        val currency = Currency.getInstance("USD")
        val facebookEvents = com.facebook.appevents.k_2(com.bumptech.glide.c_2.p(), null)
        // Both the instance and its class are checked against CrashShield before the call, and any
        // throw goes to CrashShield.handle instead of escaping onAdRevenue.
        if (!CrashShield.isCrashing(facebookEvents)) {
            try {
                if (!CrashShield.isCrashing(com.facebook.appevents.k_2::class.java)) {
                    try {
                        facebookEvents.h(valueOf, currency, adValue, false, null)
                    } catch (e: Throwable) {
                        CrashShield.handle(com.facebook.appevents.k_2::class.java, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handle(facebookEvents, e)
            }
        }
        val paidAdValue = AdValueBundleFiller(SuperPeacePlanet, revenue, type, null)
        AnalyticsTracker.fireFirebaseEventWithParams("ad_value_show", paidAdValue)
        AnalyticsTracker.trackAdjustEvent("c95t50", paidAdValue)
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
        adjustAdRevenue.setRevenue(revenue.toDouble(), "USD")
        adjustAdRevenue.setAdRevenueNetwork(unit.adapterName)
        adjustAdRevenue.setAdRevenuePlacement(unit.siteKey)
        adjustAdRevenue.setAdRevenueUnit(unit.unitId)
        // Maps the unit type for Adjust: for example "int" becomes "intAbc" and an unrecognised
        // type such as "reward" becomes "other".
        adjustAdRevenue.addCallbackParameter(
            "adType",
            if (type == "open") "openAbc" else
                if (type == "int") "intAbc" else
                    if (type == "nav") "navAbc" else
                        if (type == "ban") "banAbc" else "other"
        )
        Adjust.trackAdRevenue(adjustAdRevenue)
        // Accumulate revenue per goal and report once the goal's target is reached
        for (goal in RevenueGoals.list) {
            // Zero or negative revenue leaves every goal untouched.
            if (!(revenue <= 0.0)) {
                try {
                    val key = goal.key
                    val target = goal.target
                    // Adds this revenue to the stored total and keeps the result as a Float; for
                    // example, a stored 0.03 plus revenue 0.02 gives 0.05.
                    val total = (PrefsHelper.getInstance("").prefs.getFloat(key, 0.0f) + revenue).toFloat()
                    Log.d("MaxAdInstance", "$key: $total")
                    // With a target of 0.05, the example above fires the configured events with
                    // value 0.05 and resets the key to 0, and any amount above the target is
                    // dropped rather than carried over; below the target the new total is stored.
                    if (total >= target) {
                        val firebaseEvent = goal.firebaseEvent
                        // Each of the three reports is optional, and a goal with none configured
                        // still resets its total.
                        if (firebaseEvent != null) {
                            val goalValue = Bundle()
                            goalValue.putFloat("value", total)
                            goalValue.putString("currency", "USD")
                            Firebase.analytics.logEvent(firebaseEvent, goalValue)
                        }
                        val adjustToken = goal.adjustToken
                        if (adjustToken != null) {
                            val goalEvent = AdjustEvent(adjustToken)
                            goalEvent.setRevenue(total.toDouble(), "USD")
                            Adjust.trackEvent(goalEvent)
                        }
                        val facebookEvent = goal.facebookEvent
                        if (facebookEvent != null) {
                            val goalValue = Bundle()
                            goalValue.putString("fb_currency", "USD")
                            goalValue.putDouble("_valueToSum", total.toDouble())
                            com.facebook.appevents.k_2(com.bumptech.glide.c_2.p(), null).d(goalValue, facebookEvent)
                        }
                        PrefsHelper.getInstance("").prefs.edit().putFloat(key, 0.0f).apply()
                    } else {
                        PrefsHelper.getInstance("").prefs.edit().putFloat(key, total).apply()
                    }
                } catch (e: Throwable) {
                    // a failing goal does not stop the others
                }
            }
        }
    }

    suspend fun waitTenSeconds(): Boolean = waitUntilReady(10000)

    /**
     * Polls done every 500 ms and returns its final state, so false means the timeout passed
     * first; the wait rounds up to a multiple of 500, so 1200 ms gives up after 1500 ms.
     */
    suspend fun waitUntilReady(timeoutMs: Long): Boolean {
        var waited = 0L
        val interval = 500L
        while (!done) {
            delay(interval)
            waited += interval
            if (waited >= timeoutMs) break
        }
        return done
    }

    fun getApp(): SApp = appLazy

    /**
     * Does nothing if the section or the manager is off, the time is used up, or the section has
     * no units; otherwise it makes a fresh AdUnit2 the section's current unit and starts at index
     * 0.
     */
    fun loadSite(section: HomeSection) {
        if (!section.enabled || !enabled || elapsedTime >= timeout) return
        val units = section.units ?: return
        if (units.isEmpty()) return

        val unit = AdUnit2(section.siteName)
        section.current = unit
        loadUnit(unit, units, 0)
    }

    /**
     * Tries units[index] by overwriting id, weight and type on the same AdUnit2, so that object
     * always describes the latest attempt; the failure logger receives both the list and the
     * index.
     */
    fun loadUnit(unit2: AdUnit2, units: List<AdUnit>, index: Int) {
        // Past the last unit, the section whose site name matches is cleared (REPORT if none
        // matches), so the next showAd call starts a new load for it.
        if (index >= units.size) {
            (HomeSection.entries.find { it.siteName == unit2.siteKey } ?: HomeSection.REPORT).current = null
            return
        }
        val adUnit = units[index]
        unit2.unitId = adUnit.id
        unit2.weight = adUnit.weight
        unit2.type = adUnit.type
        val onFailure = LoadFailureLogger(unit2, adUnit, units, index)
        val coroutineScope = scope.value
        when (adUnit.type) {
            "open" -> coroutineScope.launch(Dispatchers.Main) {
                loadAppOpenAd(onFailure, unit2)
            }
            "int" -> coroutineScope.launch(Dispatchers.Main) {
                loadInterstitial(onFailure, unit2)
            }
            "nav" -> coroutineScope.launch(Dispatchers.Main) {
                app.cleaner.loadNativeAd(onFailure, unit2)
            }
            "ban" -> coroutineScope.launch(Dispatchers.Main) {
                BannerLoader(onFailure, unit2).load()
            }
            else -> {
                coroutineScope.launch(Dispatchers.Main) {
                    loadAppOpenAd(onFailure, unit2)
                }
                return
            }
        }
        Log.i("MaxAdInstance", "${unit2.siteKey} start load ${unit2.unitId}")
        val adjustEvent = AdjustEvent("94e9eh")
        adjustEvent.addCallbackParameter("unitfile", unit2.unitId)
        adjustEvent.addCallbackParameter("sitefile", unit2.siteKey)
        Adjust.trackEvent(adjustEvent)
    }

    // The JVM name differs from the sites property's setter, which has the same signature.
    @JvmName("applySites")
    fun setSites(sites: List<AdSite>) {
        this.sites = sites
        // Every section is reset, including those absent from the new list.
        HomeSection.entries.forEach { section ->
            val site = sites.find { it.name == section.siteName }
            // A section with no matching site can still be enabled, but with units set to null
            // loadSite skips it; during a cold start a missing REPORT site gives false, while a
            // missing HOME site gives true.
            val enabled = (!isColdStart || section == HomeSection.HOME || section == HomeSection.START || section == HomeSection.CONNECT)
                    && (site == null || site.enable)
            if (site != null) {
                section.units = site.units
                section.enabled = enabled
            } else {
                section.units = null
                section.enabled = enabled
            }
        }
    }

    /**
     * Calls onResult(false) when nothing can be shown; otherwise onResult becomes the unit's
     * onComplete and is not called here.
     */
    fun showAd(section: HomeSection, onResult: ArgsFactory? = null, view: NativeAdView? = null) {
        if (!section.enabled || !enabled || section.condition?.invoke() == false) {
            onResult?.invoke(false)
            return
        }
        // Starts with this section's own ready unit; any section's ready unit whose type is in
        // section.key and whose weight is strictly greater replaces it, so weight 3 loses to 5 and
        // equal weights keep the earlier choice.
        var bestUnit = section.current?.takeIf { it.ready }
        var bestSection = section
        HomeSection.entries.forEach { sectionItem ->
            val unit = sectionItem.current
            if (unit != null && unit.ready && unit.type in section.key && (bestUnit == null || unit.weight > bestUnit!!.weight)) {
                bestUnit = unit
                bestSection = sectionItem
            }
        }
        // An empty section starts loading even when an ad from another section is used.
        if (section.current == null) {
            loadSite(section)
        }
        val toShow = bestUnit
        if (toShow == null) {
            onResult?.invoke(false)
            return
        }
        // The impression counts a shown full-screen ad toward today's cap.
        toShow.onImpression = ThunkFunction(Ref.ObjectRef<AdUnit2>().apply { element = toShow }, 13)
        toShow.onComplete = onResult
        // The view is passed through to onShow and may be null.
        toShow.onShow?.invoke(view)
        Log.i("MaxAdInstance", "${section.siteName} used ${toShow.siteKey} AD Show")
        // The shown unit is removed from the section it came from, and that section then loads a
        // fresh unit.
        bestSection.current = null
        loadSite(bestSection)
    }
}
