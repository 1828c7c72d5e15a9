/*
 * Holds a flag, a w_2 reference and a ComponentName for the WorkManager SystemJobService, built
 * from the application context.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import h2.v_2;
import h2.w_2;

public final class SystemJobInfoConverter {
    public static final String TAG = v_2.f("SystemJobInfoConverter");
    public final boolean enabled;
    public final ComponentName componentName;
    public final w_2 workDatabase;

    public SystemJobInfoConverter(Context context, w_2 workDatabase, boolean enabled) {
        // ComponentName takes only the package from the context, so any Context passed in yields
        // the same name.
        Context applicationContext = context.getApplicationContext();
        this.workDatabase = workDatabase;
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
