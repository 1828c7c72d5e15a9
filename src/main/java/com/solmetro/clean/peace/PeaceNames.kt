// The names SuperPeacePlanet.kt uses for NotificationUtils' builders.
package com.solmetro.clean.peace

import android.content.Context
import app.alarm.NotificationEvent
import app.alarm.NotificationUtils
import com.solmetro.clean.SApp

/** The foreground notification's tap: opens the app with no feature. */
internal fun NotificationUtils.buildLaunchIntent(context: Context, requestCode: Int) =
    createActivityPendingIntent(context, null, null, requestCode)

internal fun NotificationUtils.buildEventViews(app: SApp, isBig: Boolean, shortText: Boolean, event: NotificationEvent) =
    buildNotificationViews(app, isBig, shortText, event)

internal fun NotificationUtils.buildEventIntent(context: Context, action: String?, pushName: String?, requestCode: Int) =
    createActivityPendingIntent(context, action, pushName, requestCode)
