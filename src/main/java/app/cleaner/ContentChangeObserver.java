/*
 * Receives content changes for a URI and forwards them to its ThrottledObserver, which posts at
 * most one delayed callback per one-second window.
 */
package app.cleaner;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.unity3d.services.banners.view.a_2;

import kotlin.Lazy;

public final class ContentChangeObserver extends ContentObserver {
    public final ThrottledObserver observer;

    public ContentChangeObserver(ThrottledObserver throttledObserver, Handler handler) {
        super(handler);
        this.observer = throttledObserver;
    }

    @Override
    public final void onChange(boolean z2, Uri uri, int flags) {
        super.onChange(z2, uri, flags);
        // A change is dropped only when its flags carry both 4 and 16 (ContentResolver
        // NOTIFY_INSERT and NOTIFY_DELETE).
        if ((flags & 4) == 0 || (flags & 16) == 0) {
            ThrottledObserver throttledObserver = this.observer;
            throttledObserver.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Notify at most once per second
            if (currentTimeMillis - throttledObserver.lastNotifyTime >= 1000) {
                throttledObserver.lastNotifyTime = currentTimeMillis;
                ((Handler) ((Lazy) throttledObserver.handlerLazy).getValue()).postDelayed(new a_2(throttledObserver, 13), 1000L);
            }
        }
    }
}
