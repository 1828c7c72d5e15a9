package app.core

import com.solmetro.leaf.core.PeaceComponent
import com.solmetro.leaf.utils.PeaceInitializer

/**
 * Shows the keep-alive foreground notification again, so its content (the network speed) is
 * fresh: starting the keep-alive service again makes it redraw the notification.
 */
object ScreenOnTask {
    /** refresh false only starts the service when it is not running. */
    @JvmStatic
    fun start(refresh: Boolean) {
        // Before the keep-alive is set up there is no notification to show.
        val context = PeaceInitializer.appContext ?: return
        if (refresh || !PeaceComponent.enabled) {
            PeaceInitializer.init(context, PeaceInitializer.peacePlanet)
        }
    }
}
