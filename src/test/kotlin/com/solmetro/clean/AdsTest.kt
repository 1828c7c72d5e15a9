package com.solmetro.clean

import app.cleaner.AdManager
import app.cleaner.HomeSection
import app.cleaner.RemoteConfigCore
import com.adjust.sdk.Adjust
import app.cleaner.fetchRemoteConfig
import com.applovin.mediation.MaxStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun loadsSucceedAgain() {
        MaxStandIn.failLoads = false
        MaxStandIn.failUnits.clear()
        AdManager.maxDailyFullAdShowCount = Long.MAX_VALUE
        AdManager.enabled = true
        Adjust.adid = null
        RemoteConfigCore.remoteConfig.setDefaultsAsync(emptyMap())
    }

    private fun show(section: HomeSection): Any? {
        var result: Any? = null
        AdManager.showAd(section, { result = it; Unit })
        ScreenReader.idle(1000)
        return result
    }

    @Test
    fun assetConfigLoadsStartAdWhichShowsAndCountsTowardTheDailyCap() {
        runBlocking { fetchRemoteConfig() }
        assertTrue(AdManager.sites.orEmpty().any { it.name == "start" && !it.units.isNullOrEmpty() })
        AdManager.loadSite(HomeSection.START)
        ScreenReader.idle(1000)
        val before = AdManager.shownCount
        assertEquals(true, show(HomeSection.START))
        assertEquals(before + 1, AdManager.shownCount)
    }

    @Test
    fun failedWaterfallAndReachedCapAnswerFalse() {
        runBlocking { fetchRemoteConfig() }
        MaxStandIn.failLoads = true
        HomeSection.entries.forEach { it.current = null }
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        assertNull(HomeSection.CONNECT.current)
        assertEquals(false, show(HomeSection.CONNECT))

        MaxStandIn.failLoads = false
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        AdManager.maxDailyFullAdShowCount = AdManager.shownCount
        assertEquals(false, show(HomeSection.CONNECT))
    }

    @Test
    fun aFailedUnitFallsToTheNextOneOfItsSite() {
        runBlocking { fetchRemoteConfig() }
        HomeSection.entries.forEach { it.current = null }
        MaxStandIn.failUnits += "placeholder-connect-int"
        AdManager.loadSite(HomeSection.CONNECT)
        ScreenReader.idle(1000)
        assertEquals("placeholder-connect-open", HomeSection.CONNECT.current?.unitId)
        assertEquals(true, show(HomeSection.CONNECT))
    }

    @Test
    fun aBlacklistedAdjustIdTurnsAdsOffAfterTheConfigFetch() {
        RemoteConfigCore.remoteConfig.setDefaultsAsync(mapOf("blackUserList" to "[\"black-1\"]"))
        Adjust.adid = "white-1"
        runBlocking { fetchRemoteConfig() }
        ScreenReader.idle(500)
        assertTrue(AdManager.enabled)
        Adjust.adid = "black-1"
        runBlocking { fetchRemoteConfig() }
        ScreenReader.idle(500)
        assertFalse(AdManager.enabled)
        assertEquals(false, show(HomeSection.START))
    }
}
