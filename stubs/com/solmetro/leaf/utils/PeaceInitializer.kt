// Stand-in for the maker's keep-alive SDK (com.solmetro.leaf), not the real SDK: only the members the app uses.
package com.solmetro.leaf.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.solmetro.leaf.core.LeafPlanet
import com.solmetro.leaf.core.PeaceService

object PeaceInitializer {
    /** The application context, set by [init]. */
    @JvmStatic
    var appContext: Context? = null

    /** The app's planet; reading it before [init] throws. */
    @JvmStatic
    lateinit var peacePlanet: LeafPlanet

    /** Keeps the planet and starts (or refreshes) the keep-alive foreground service. */
    @JvmStatic
    fun init(context: Context, planet: LeafPlanet) {
        appContext = context.applicationContext
        peacePlanet = planet
        ContextCompat.startForegroundService(context, Intent(context, PeaceService::class.java))
    }
}
