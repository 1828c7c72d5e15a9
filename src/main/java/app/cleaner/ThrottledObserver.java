/*
 * Registers a content observer for a URI and holds the state ContentChangeObserver uses to
 * throttle: the last notify time and a lazily made handler.
 */
package app.cleaner;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;

import com.ironsource.mediationsdk.A_2;

import P6.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledObserver {
    public final Object handlerLazy;
    public final Object listener;
    public long lastNotifyTime;

    public ThrottledObserver() {
        this.listener = null;
        this.handlerLazy = null;
    }

    public ThrottledObserver(ContentResolver contentResolver, Uri uri, Function0<Unit> callback) {
        this.listener = callback;
        this.handlerLazy = P6.a_2.d(new A_2(27));
        // true also delivers changes to URIs beneath uri.
        contentResolver.registerContentObserver(uri, true, new ContentChangeObserver(this, (Handler) ((q_2) this.handlerLazy).getValue()));
    }
}
