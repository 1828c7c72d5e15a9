/*
 * Exercises the ad flow under Robolectric. Each test fetches the remote config, loads a
 * HomeSection's units through AdManager, then shows the ad and checks the answer, the daily cap,
 * the fallback between units, blacklisting, the home native ad and the choice of day config. The
 * MaxStandIn switches (failLoads, failUnits, revenue) steer the SDK's answers. The After method
 * resets those switches, the cap, the enabled flag, the Adjust id and the remote defaults, because
 * they are process-wide statics that the next test would otherwise inherit.
 */
package com.solmetro.clean

import android.view.View
import android.view.ViewGroup
import app.cleaner.AdManager
import app.cleaner.HomeSection
import app.cleaner.RemoteConfigCore
import app.cleaner.RemoteConfigLoader
import app.cleaner.fetchRemoteConfig
import app.ui.NativeAdView
import com.adjust.sdk.Adjust
import com.applovin.mediation.MaxStandIn
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() {
        ScreenReader.setUpPhone()
    }

    @After
    fun loadsSucceedAgain() {
        MaxStandIn.failLoads = false
        MaxStandIn.failUnits.clear()
        MaxStandIn.revenue = 0.0
        AdManager.maxDailyFullAdShowCount = Long.MAX_VALUE
        AdManager.enabled = true
        Adjust.adid = null
        // Empty defaults drop the blackUserList and adConfig_d0 values that two of the tests set.
        RemoteConfigCore.remoteConfig.setDefaultsAsync(emptyMap())
    }

    /**
     * Shows the section's ad, then runs the looper for 1000 ms so the callback can fire. It
     * returns what the callback got, or null if the callback has not run by then.
     */
    private fun show(section: HomeSection): Any? {
        var result: Any? = null
        AdManager.showAd(section, { result = it; Unit })
        ScreenReader.idle(1000)
        return result
    }

    @Test
    fun assetConfigLoadsStartAdWhichShowsCountsTowardTheDailyCapAndReportsItsRevenue() {
        MaxStandIn.revenue = 0.01 // the first revenue goal's target
        runBlocking { fetchRemoteConfig() }
        assertTrue(AdManager.sites.orEmpty().any { it.name == "start" && !it.units.isNullOrEmpty() })
        AdManager.loadSite(HomeSection.START)
        ScreenReader.idle(1000)
        // shownCount is read after the load, so the difference counts only the show itself.
        val before = AdManager.shownCount
        assertEquals(true, show(HomeSection.START))
        assertEquals(before + 1, AdManager.shownCount)
        val logged = ShadowLog.getLogs().map { it.msg }
        // Each of the four reports must start some log message. The report string is the assertion
        // message, so a failure names the report that is missing.
        for (report in listOf("logEvent ad_impression", "logEvent ad_value_show", "trackAdRevenue", "logEvent Total_Ads_Revenue")) {
            assertTrue(report, logged.any { it.startsWith(report) })
        }
    }

    @Test
    fun failedWaterfallAndReachedCapAnswerFalse() {
        runBlocking { fetchRemoteConfig() }
        MaxStandIn.failLoads = true
        // Clearing every section's current ad makes the load start from nothing, so an ad left by
        // an earlier test cannot answer true.
        HomeSection.entries.forEach { it.current = null }
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        assertNull(HomeSection.CONNECT.current)
        assertEquals(false, show(HomeSection.CONNECT))

        MaxStandIn.failLoads = false
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        // Setting the cap to the current count means this show reaches the cap, even though the ad
        // has loaded.
        AdManager.maxDailyFullAdShowCount = AdManager.shownCount
        assertEquals(false, show(HomeSection.CONNECT))
    }

    @Test
    fun aFailedUnitFallsToTheNextOneOfItsSite() {
        runBlocking { fetchRemoteConfig() }
        HomeSection.entries.forEach { it.current = null }
        // Only the interstitial unit fails, so the load has to settle on the site's next unit, the
        // open unit.
        MaxStandIn.failUnits += "placeholder-connect-int"
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        assertEquals("placeholder-connect-open", HomeSection.CONNECT.current?.unitId)
        assertEquals(true, show(HomeSection.CONNECT))
    }

    @Test
    fun aBlacklistedAdjustIdTurnsAdsOffAfterTheConfigFetch() {
        // The blacklist is a JSON array string under blackUserList. The first fetch, with an id
        // not on the list, leaves ads on; the second, with a listed id, turns them off.
        RemoteConfigCore.remoteConfig.setDefaultsAsync(mapOf("blackUserList" to "[\"black-1\"]"))
        Adjust.adid = "white-1"
        runBlocking { fetchRemoteConfig() }
        // enabled is read only after 500 ms of looper time, so that work queued by the fetch has
        // run.
        ScreenReader.idle(500)
        assertTrue(AdManager.enabled)
        Adjust.adid = "black-1"
        runBlocking { fetchRemoteConfig() }
        ScreenReader.idle(500)
        assertFalse(AdManager.enabled)
        assertEquals(false, show(HomeSection.START))
    }

    /**
     * Walks the view tree depth first and collects each NativeAdView. The first branch matches
     * before the ViewGroup one, so it does not look inside a NativeAdView.
     */
    private fun nativeViews(v: View): List<NativeAdView> = when (v) {
        is NativeAdView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { nativeViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun homeBannerPagesToTheHomeNativeAdWhichIsShownAndReloaded() {
        runBlocking { fetchRemoteConfig() }
        HomeSection.entries.forEach { it.current = null }
        AdManager.loadSite(HomeSection.HOME)
        ScreenReader.idle(1000)
        val loaded = HomeSection.HOME.current
        assertEquals(true, loaded?.ready)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The banner pager turns to its odd (ad) page after 7 s of real time, only with a ready HOME ad; the
        // page's view shows that ad on resume.
        assertTrue(ScreenReader.waitFor(60) { nativeViews(a.window.decorView).any { it.nativeAd === loaded } })
        val view = nativeViews(a.window.decorView).first { it.nativeAd === loaded }
        assertTrue((0 until view.childCount).any { view.getChildAt(it) is MaxNativeAdView })
        // A different current object shows that the section loaded a new ad after the loaded one
        // was shown.
        assertTrue(HomeSection.HOME.current !== loaded)
    }

    @Test
    fun theInstallDayPicksItsAssetConfigAndACachedRemoteConfigWinsOverTheAsset() {
        // Robolectric's package was installed at time 0, long past day 3, so the last day's file is picked.
        val remote = """{"data":[{"name":"home","enable":true,"units":[{"id":"remote-home","type":"nav","weight":1}]}]}"""
        RemoteConfigCore.remoteConfig.setDefaultsAsync(mapOf("adConfig_d0" to remote))
        runBlocking { fetchRemoteConfig() }
        assertEquals("adConfig_d3", RemoteConfigCore.configName)
        fun unitIds() = AdManager.sites.orEmpty().flatMap { it.units.orEmpty() }.map { it.id }
        val asset = unitIds()
        // That day's asset config has ten units in all across its sites.
        assertEquals(10, asset.size)
        // The loader caches every remote day config but applies only the picked day's.
        runBlocking { RemoteConfigLoader.load() }
        assertEquals(asset, unitIds())
        // fetchConfig applies the named config directly. d0 now gives only the cached remote unit,
        // and d3 brings the asset units back.
        runBlocking { RemoteConfigCore.fetchConfig("adConfig_d0") }
        assertEquals(listOf("remote-home"), unitIds())
        runBlocking { RemoteConfigCore.fetchConfig("adConfig_d3") }
        assertEquals(asset, unitIds())
    }
}
