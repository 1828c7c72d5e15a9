package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Clock;
import androidx.work.Logger;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final boolean enabled;
    public final ComponentName componentName;
    public final Clock workDatabase;

    public SystemJobInfoConverter(Context context, Clock workDatabase, boolean enabled) {
        Context applicationContext = context.getApplicationContext();
        this.workDatabase = workDatabase;
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
        this.enabled = enabled;
    }
}
