/*
 * Drives a home-screen storage widget. Each update request launches one main-thread coroutine per
 * widget id, and each coroutine reads used and total storage, formats both, sets a percentage
 * progress bar and a tap target, then pushes the views to the AppWidgetManager. Every broadcast
 * the provider receives also re-initialises app state and reports analytics.
 */
package com.solmetro.clean.appWidget

import app.analytics.AnalyticsTracker
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.alarm.NotificationUtils
import app.cleaner.FileUtils
import app.cleaner.StorageUtils
import com.solmetro.clean.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.analytics2.SessionTracker
import startup.initAppState

class StorageWidget : AppWidgetProvider() {

    /**
     * SupervisorJob keeps one widget's failed update from cancelling the coroutines launched for
     * the other widget ids.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Dispatchers.Main posts the coroutines queued by onUpdate inside super.onReceive, so they
        // run after this state setup and the analytics calls below.
        initAppState(false)
        AnalyticsTracker.reportLiveWay("widget")
        SessionTracker.instance.tracker().startNewSession("wi"/* source */)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach { widgetId ->
            scope.launch(Dispatchers.Main) {
                updateWidget(context, appWidgetManager, widgetId)
            }
        }
    }

    /** Shows the used and total storage in widget [widgetId]; a tap on it opens the app. */
    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        val used = StorageUtils.getUsedStorage()
        val total = StorageUtils.getTotalStorage()
        val views = RemoteViews(context.packageName, R.layout.widget_storage).apply {
            setTextViewText(R.id.widget_storage_used, FileUtils.formatSize(1, used))
            setTextViewText(R.id.widget_storage_total, "/" + FileUtils.formatSize(1, total))
            // Multiplies before dividing to keep integer precision: for example, used 32 GB of 128
            // GB gives 3200 / 128 = 25. A zero total shows 0 instead of dividing by zero.
            setProgressBar(R.id.widget_storage_progress, 100, if (total > 0) (used * 100 / total).toInt() else 0, false)
            setOnClickPendingIntent(R.id.widget_root, NotificationUtils.createActivityPendingIntent(context, null, null, widgetId))
        }
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
