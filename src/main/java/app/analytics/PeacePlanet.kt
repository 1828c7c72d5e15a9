package app.analytics

import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.solmetro.leaf.core.LeafPlanet

/**
 * The app's keep-alive planet: the base of SuperPeacePlanet, registered with the keep-alive SDK,
 * which calls showForegroundNotification from its foreground service.
 */
abstract class PeacePlanet : LeafPlanet() {
    companion object {
        /** Sequence number of the latest repeated push; a newer push stops the older repeater. */
        @JvmField
        var counter: Int = 0

        /** Minimum revenue of a native ad shown in the carousel (remote config "carouselNavRevenue"). */
        @JvmField
        var minLoopNavRevenue: Float = 0f
    }

    /**
     * Shared setup of the app's notifications: shown on the lock screen and as a heads-up with the
     * given compact layout.
     */
    fun decorateBuilder(builder: NotificationCompat.Builder, context: Context, headsUp: RemoteViews) {
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomHeadsUpContentView(headsUp)
        // From Android 12 the system draws the frame around custom views itself.
        if (Build.VERSION.SDK_INT < 31) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
    }
}
