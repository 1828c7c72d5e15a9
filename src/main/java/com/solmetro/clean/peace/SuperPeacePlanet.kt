/*
 * Supplies the app's foreground-service notification and decides whether to post event
 * notifications. sendEventNotification applies a chain of gates: the app is not in the foreground,
 * notifications are allowed, at least five minutes have passed since install, the screen is
 * unlocked, the device is in portrait and the hour is between 7 and 22. It then applies a cooldown
 * per event type, read from prefs. On success it builds the notification, hands it to
 * NotificationRepeater on an IO scope, reports analytics and stores the send time that the next
 * cooldown check reads.
 */
package com.solmetro.clean.peace

import app.alarm.NotificationEvent
import app.alarm.NotificationRepeater
import app.alarm.NotificationUtils
import app.analytics.AnalyticsTracker
import app.analytics.PeacePlanet
import android.app.KeyguardManager
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.cleaner.AppForegroundObserver
import app.cleaner.AdManager
import app.cleaner.PermissionHelper
import com.solmetro.clean.SApp
import androidx.core.app.ServiceCompat
import app.home.ClickActionLambda
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.prefs.PrefsHelper
import app.provider.ActivityProvider
import com.solmetro.clean.R
import android.content.pm.ServiceInfo

object SuperPeacePlanet: PeacePlanet() {

  var lastTimeMillis = 0L

  /**
   * SupervisorJob lets one failed repeater coroutine end without cancelling others on this scope.
   */
  val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

  val planetKey = "peace2025"

  override fun showForegroundNotification(service: Service) {
    val applicationContext = service.applicationContext
    val smallLayout = NotificationUtils.buildWidgetViews(service, false)
    val largeLayout = NotificationUtils.buildWidgetViews(service, true)
    // Builds an ongoing notification on the foreground channel with collapsed and expanded custom
    // layouts; tapping it opens the app.
    val builder = NotificationCompat.Builder(service, "foreground")
      .setSmallIcon(R.mipmap.ic_notify_small)
      .setOngoing(true)
      .setWhen(Long.MAX_VALUE)
      .setShowWhen(false)
      .setContentTitle(applicationContext.getString(R.string.app_name))
      .setContentText("foregroundService")
      .setContentIntent(NotificationUtils.buildLaunchIntent(applicationContext, 0))
      .setCustomContentView(smallLayout)
      .setCustomBigContentView(largeLayout)
    // decorateBuilder runs before setGroup and build, so whatever it sets is part of the built
    // notification.
    decorateBuilder(builder, applicationContext, smallLayout)
    builder.setGroup("foreground")
    val notification = builder.build()
    // From API 34 the foreground service type must be given, here special-use; older versions use
    // the two-argument call. Both use notification id 1.
    if (Build.VERSION.SDK_INT >= 34) {
      ServiceCompat.startForeground(service, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
      return
    }
    service.startForeground(1, notification)
  }

  /**
   * Returns true only when a notification was built and handed off. Each failed gate logs its
   * reason and falls through to false.
   */
  fun sendEventNotification(event: NotificationEvent): Boolean {
    val title = event.pushName
    if (AppForegroundObserver.isForeground) {
      Log.d("SuperPeacePlanet", "应用在前台")
    }else if(!PermissionHelper.areNotificationsEnabled()) {
      Log.d("SuperPeacePlanet", "没有通知权限")
    }else if((System.currentTimeMillis() - AnalyticsTracker.installTime)
        .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes < 5) {
      Log.d("SuperPeacePlanet", "安装时间分钟 < 5")
    }else if((ActivityProvider.getContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)
        ?.inKeyguardRestrictedInputMode() == true) {
      Log.d("SuperPeacePlanet", "手机未解锁")
    }else if(ActivityProvider.getContext().resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
      Log.d("SuperPeacePlanet", "手机处于横屏状态")
    }else if(Date(System.currentTimeMillis()).hours !in 7..22) {
      Log.d("SuperPeacePlanet", "休息时间内")
    }else {
      val nowTime = System.currentTimeMillis()
      var isColdOk = true
      // Cooldown example for type 0 on a warm start: c is 30 minutes, and a last send 20 minutes
      // ago gives t = 1,200,000 ms. Since t - c < 0, the code logs 600,000 ms remaining. On a cold
      // start every type waits 2 hours. A missing pref reads as 0, so the first send always
      // passes.
      when(event.eventType) {
        0 -> {
          // Unlock
          val lastSendDate = PrefsHelper.getInstance("").prefs.getLong("unlock_event_trip_date", 0L)
          val t = nowTime - lastSendDate
          val c = if (!AdManager.isColdStart) 30 * 60 * 1000L else 2 * 60 * 60 * 1000L
          if (t - c >= 0) {
            isColdOk = true
          }else {
            isColdOk = false
            Log.d("SuperPeacePlanet", "解锁ColdTime还剩${c - t}毫秒")
          }
        }
        // Types 1 and 2 share one timestamp, so sending either restarts the cooldown for both.
        1, 2 -> {
          // Charging Plugout, Install & Uninstall
          val lastSendDate = PrefsHelper.getInstance("").prefs.getLong("pack_power_event_trip_date", 0L)
          val t = nowTime - lastSendDate
          val c = if (!AdManager.isColdStart) 1 * 60 * 1000L else 2 * 60 * 60 * 1000L
          if (t - c >= 0) {
            isColdOk = true
          }else {
            isColdOk = false
            Log.d("SuperPeacePlanet", "充电，安装，卸载ColdTime还剩${c - t}毫秒")
          }
        }
        // Type 99999 skips the cooldown, but a successful send still writes event_notify_send_date
        // through the else branch below.
        99999 -> {}
        else -> {
          val lastSendDate = PrefsHelper.getInstance("").prefs.getLong("event_notify_send_date", 0L)
          val t = nowTime - lastSendDate
          val c = if (!AdManager.isColdStart) 15 * 60 * 1000L else 2 * 60 * 60 * 1000L
          if (t - c >= 0) {
            isColdOk = true
          }else {
            isColdOk = false
            Log.d("SuperPeacePlanet", "ColdTime还剩${c - t}毫秒")
          }
        }
      }

      if(isColdOk) {

        // Any exception while building logs a stack trace and yields false, so no send time is
        // stored.
        val isSend = runCatching {
          val app: SApp = com.bumptech.glide.c_2.p()
          val smallLayout = NotificationUtils.buildEventViews(app, false, false, event)
          val headerLayout = NotificationUtils.buildEventViews(app, false, true, event)
          val largeLayout = NotificationUtils.buildEventViews(app, true, false, event)
          val builder = NotificationCompat.Builder(app, "simple")
            .setSmallIcon(R.mipmap.ic_notify_small)
            .setContentTitle("news")
            .setContentText("message")
          decorateBuilder(builder, app, headerLayout)
          builder.setDeleteIntent(com.facebook.appevents.g_2.o(app))
            .setCustomContentView(smallLayout)
            .setCustomBigContentView(largeLayout)
            .setContentIntent(NotificationUtils.buildEventIntent(app, event.action, title, (1000..100000).random()))
            .setGroup("event")
            .setAutoCancel(true)
          val notification = builder.build()
          // isSend becomes true once the repeater is launched, not when it actually posts.
          scope.launch {
            NotificationRepeater(notification).run()
          }
          val pushName: String = title
          val pushInfo = ClickActionLambda(this, pushName, null, 3)
          // The same pushInfo is reported to both Firebase and Adjust.
          AnalyticsTracker.fireFirebaseEventWithParams("notice_push", pushInfo)
          AnalyticsTracker.trackAdjustEvent("skgg03", pushInfo)
          true
        }.onFailure { it.printStackTrace() }.getOrDefault(false)
        if (isSend) {
          Log.d("SuperPeacePlanet", "发生通知: $title")
          // 保存
          when(event.eventType) {
            0 -> {
              // Unlock
              PrefsHelper.get("").prefs.edit().putLong("unlock_event_trip_date", System.currentTimeMillis()).apply()
            }
            1, 2 -> {
              // Charging Plugout, Install & Uninstall
              PrefsHelper.get("").prefs.edit().putLong("pack_power_event_trip_date", System.currentTimeMillis()).apply()
            }
            else -> {
              PrefsHelper.get("").prefs.edit().putLong("event_notify_send_date", System.currentTimeMillis()).apply()
            }
          }
          return true
        }
      }
    }
    // Reached when a gate fails, the cooldown has not elapsed or building threw.
    return false
  }


}
