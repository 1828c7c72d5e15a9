/*
 * Asks the launcher to pin the storage widget, and sends an update broadcast to every placed
 * instance. Both methods catch any Throwable, so neither passes an exception on to its caller.
 */
package app.cleaner;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.solmetro.clean.SApp;
import com.solmetro.clean.appWidget.StorageWidget;
import com.ironsource.mediationsdk.A_2;

import P6.a_2;
import P6.o_2;
import P6.q_2;

public abstract class StorageWidgetHelper {
    public static final q_2<AppWidgetManager> widgetLazy = (q_2) a_2.d(new A_2(10));

    public static void pinStorageWidget(SApp sApp) {
        Object result;
        try {
            ComponentName componentName = new ComponentName(sApp, (Class<?>) StorageWidget.class);
            // setPackage limits the success broadcast to this app, and the widgetTag extra names
            // the widget it concerns.
            Intent intent = new Intent("android.action.ADD_SUCCESS_APPWIDGET");
            intent.putExtra("widgetTag", "StorageWidget");
            intent.setPackage(sApp.getPackageName());
            // FLAG_IMMUTABLE is required from Android 12 on. Request code 0 with
            // FLAG_UPDATE_CURRENT means each call updates the same pending intent.
            PendingIntent broadcast = PendingIntent.getBroadcast(sApp, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // requestPinAppWidget returns false when the launcher cannot pin; the result is kept
            // but not acted on.
            result = Boolean.valueOf(((AppWidgetManager) widgetLazy.getValue()).requestPinAppWidget(componentName, null, broadcast));
        } catch (Throwable th) {
            result = a_2.b(th);
        }
        Throwable error = o_2.a(result);
        if (error != null) {
            error.printStackTrace();
        }
    }

    public static void updateStorageWidget(SApp sApp) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(sApp);
            Intent intent = new Intent(sApp, (Class<?>) StorageWidget.class);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            // The ids of all placed StorageWidget instances go into the standard appWidgetIds
            // extra; when none are placed the array is empty.
            intent.putExtra("appWidgetIds", appWidgetManager.getAppWidgetIds(new ComponentName(sApp, (Class<?>) StorageWidget.class)));
            sApp.sendBroadcast(intent);
        } catch (Throwable th) {
            a_2.b(th);
        }
    }
}
