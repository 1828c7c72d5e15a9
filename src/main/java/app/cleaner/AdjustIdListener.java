/*
 * Logs the Adjust id once the SDK reads it and, when the blacklist check on blacklistIds matches
 * that id, turns ads off for the whole process.
 */
package app.cleaner;

import android.util.Log;

import com.adjust.sdk.OnAdidReadListener;

import java.util.List;

import Q6.p_2;

public final class AdjustIdListener implements OnAdidReadListener {
    public final List blacklistIds;

    public AdjustIdListener(List list) {
        this.blacklistIds = list;
    }

    @Override
    public final void onAdidRead(String str) {
        StringBuilder sb = new StringBuilder("User AdjustId\uff1a");
        sb.append(str);
        Log.i("RemoteConfigCore", sb.toString());
        if (p_2.g0((Iterable) this.blacklistIds, str)) {
            Log.i("RemoteConfigCore", "User is black, stop ad show");
            AdManager adManager = AdManager.INSTANCE;
            // Static flag, so it stays cleared for every later ad request; nothing here sets it
            // back to true.
            AdManager.enabled = false;
        }
    }
}
