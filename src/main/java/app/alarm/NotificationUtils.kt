/*
 * Builds RemoteViews for alarm notifications and home-screen widgets, plus the intents behind
 * their taps. Each widget tap goes through createPendingIntent and then
 * createActivityPendingIntent, which wraps createLaunchIntent for WelcomeActivity. The
 * notification manager and the repeat count are both created lazily on first use.
 */
package app.alarm

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationManagerCompat
import app.cleaner.FileUtils
import app.cleaner.ScreenStateHolder
import com.solmetro.clean.R
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.WelcomeActivity

object NotificationUtils {

    /**
     * Built once from the application instance on first access; NotificationRepeater posts through
     * it.
     */
    val notificationHelper =
        lazy { NotificationManagerCompat.from(SApp.instance) }
    /** Sends per push made by NotificationRepeater (the first one included). */
    val maxRepeats =
        lazy { 3 }

    fun buildNotificationViews(
        app: SApp,
        isBig: Boolean,
        shortText: Boolean,
        event: NotificationEvent
    ): RemoteViews {
        // isBig wins over shortText: when both are true, the big layout is used and shortText is
        // ignored.
        val layoutId = when {
            isBig -> R.layout.alarm_notification_big_z
            shortText -> R.layout.alarm_notification_text_a
            else -> R.layout.alarm_notification_a
        }
        return RemoteViews(app.packageName, layoutId).apply {
            setTextViewText(R.id.title_v, event.title)
            setImageViewResource(R.id.icon_v_a, event.icon)
            val btn = event.btnText
            if (isBig) {
                setTextViewText(R.id.content_v_a, event.content)
                setTextViewText(R.id.btn_v_a, "$btn Now")
            } else {
                // Nine text slots and eight button slots of the small layouts; every one gets the
                // button text, and the event content is not shown.
                val textIds = listOf(
                    R.id.small_txt_1_a, R.id.small_txt_2_a,
                    R.id.small_txt_3_a, R.id.small_txt_4_a, R.id.small_txt_5_a,
                    R.id.small_txt_6_a, R.id.small_txt_7_a, R.id.small_txt_8_a, R.id.small_txt_9_a,
                    R.id.small_btn_1_a, R.id.small_btn_2_a, R.id.small_btn_3_a,
                    R.id.small_btn_4_a, R.id.small_btn_5_a, R.id.small_btn_6_a, R.id.small_btn_7_a, R.id.small_btn_8_a
                )
                for (i in textIds) {
                    // With btnText "Clean", shortText puts "Clean Now" in all seventeen views;
                    // otherwise each shows plain "Clean".
                    if (shortText) setTextViewText(i, "$btn Now") else setTextViewText(i, btn)
                }
            }
        }
    }

    /**
     * Distinct request codes keep the four PendingIntents apart, and flag 8 lets
     * createPendingIntent keep each action.
     */
    fun buildWidgetViews(service: Service, isBig: Boolean): RemoteViews {
        val layoutId = if (isBig) R.layout.widget_layout_b else R.layout.widget_layout_a
        return RemoteViews(service.packageName, layoutId).apply {
            setOnClickPendingIntent(
                R.id.storage_phone_v_a,
                createPendingIntent(service, 100861, 8, "FILE_MANAGE")
            )
            setOnClickPendingIntent(
                R.id.cool_down_v_a,
                createPendingIntent(service, 100862, 8, "CLEAN_CACHE")
            )
            setOnClickPendingIntent(
                R.id.locked_app_v_a,
                createPendingIntent(service, 100863, 8, "CLEAN_IMAGE")
            )
            setOnClickPendingIntent(
                R.id.clean_memory_v_a,
                createPendingIntent(service, 100864, 8, "RAM_MANAGE")
            )
            // The pair from splitSize is destructured: the first part fills used_v_a and the
            // second is shown as a per-second unit.
            FileUtils.splitSize(ScreenStateHolder.screenState.value).let { (size, unit) ->
                setTextViewText(R.id.used_v_a, size)
                setTextViewText(R.id.used_v_z, "$unit/s")
            }
        }
    }

    fun createLaunchIntent(
        context: Context,
        action: String?,
        pushName: String?
    ): Intent {
        return Intent(context, WelcomeActivity::class.java).apply {
            putExtra("action", action)
            putExtra("pushName", pushName)
            // The data URI holds the current time, so intents made in different milliseconds
            // differ under Intent.filterEquals and are not merged into one PendingIntent.
            data = Uri.parse("googleID=${System.currentTimeMillis()}")
            // SINGLE_TOP hands the intent to a WelcomeActivity already on top instead of stacking
            // a new one.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    fun createActivityPendingIntent(
        context: Context,
        action: String?,
        pushName: String?,
        requestCode: Int
    ): PendingIntent {
        // From API 31 a PendingIntent needs an explicit mutability flag; older versions get
        // FLAG_UPDATE_CURRENT, which refreshes the extras of a matching PendingIntent.
        val flags = if (Build.VERSION.SDK_INT >= 31)
            PendingIntent.FLAG_MUTABLE
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        return PendingIntent.getActivity(
            context, requestCode,
            createLaunchIntent(context, action, pushName),
            flags
        )
    }

    fun createPendingIntent(
        context: Context,
        requestCode: Int,
        targetSdk: Int,
        action: String?
    ): PendingIntent {
        // The 4 bit clears the action: 8 and 4 is 0, so widget actions survive, while 12 would
        // send null.
        val actualAction = if ((targetSdk and 4) != 0) null else action
        return createActivityPendingIntent(context, actualAction, null, requestCode)
    }

}
