// Stand-in for the maker's keep-alive SDK (com.solmetro.leaf), not the real SDK: only the members the app uses.
package com.solmetro.leaf.core

import android.app.Service

/** The app's side of the keep-alive: it shows the foreground notification for the SDK's service. */
abstract class LeafPlanet {
    abstract fun showForegroundNotification(service: Service)
}
