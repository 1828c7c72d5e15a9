/*
 * Starts TransActivity with the action type stored under the "source" int extra; a null context
 * makes the call do nothing.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;

import com.solmetro.clean.activity.TransActivity;

public final class TransActivityLauncher {
    public static void launch(Context context, int actionType) {
        if (context != null) {
            Intent intent = new Intent(context, (Class<?>) TransActivity.class);
            intent.putExtra("source", actionType);
            context.startActivity(intent);
        }
    }
}
