package com.solmetro.clean.appWidget

import app.analytics.AnalyticsTracker
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.analytics2.SessionTracker
import startup.initAppState

class StorageWidget : AppWidgetProvider() {

    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

    override fun onEnabled(context: Context) {}

    override fun onDisabled(context: Context) {}

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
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
}
