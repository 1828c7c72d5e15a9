package app.cleaner

import com.solmetro.clean.bean.AdUnit

/**
 * The app's ad sites. siteName matches an AdSite name of the ad config; key lists the ad types
 * the site may show (any ready unit of those types, from any site, can serve it). setSites fills
 * enabled and units from the config, and current holds the site's loading or loaded unit.
 */
enum class HomeSection(
    val siteName: String,
    val key: List<String>,
    /** A false answer blocks a show; full-screen sites stop at the daily cap. */
    val condition: (() -> Boolean)? = null,
) {
    HOME("home", listOf("nav", "ban")),
    START("start", listOf("open", "int"), { AdManager.shownCount < AdManager.maxDailyFullAdShowCount }),
    CONNECT("connect", listOf("open", "int"), { AdManager.shownCount < AdManager.maxDailyFullAdShowCount }),
    REPORT("report", listOf("nav", "ban")),
    EXTRA("extra", listOf("open", "int"), { AdManager.shownCount < AdManager.maxDailyFullAdShowCount });

    var enabled = true
    var units: List<AdUnit>? = null
    var current: AdUnit2? = null
}
