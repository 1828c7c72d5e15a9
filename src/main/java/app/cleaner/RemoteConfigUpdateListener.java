package app.cleaner;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import E5.r_2;
import E5.u_2;
import U5.a_2;
import U5.b_2;
import U5.d_2;
import U5.f_2;

public final class RemoteConfigUpdateListener implements b_2 {
    @Override
    public final void a(f_2 error) {
    }

    @Override
    public final void b(a_2 update) {
        Log.d("RemoteConfigCore", "Configs with keys updated: " + update.a);
        RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
        Task[] taskArr = new Task[2];
        d_2 prefs = RemoteConfig.getPrefs();
        Task firstTask = prefs.c.b();
        taskArr[0] = firstTask;
        Task secondTask = prefs.d.b();
        taskArr[1] = secondTask;
        // whenAllComplete finishes even if one of the two tasks fails, so the continuation must
        // handle failed tasks.
        Tasks.whenAllComplete(taskArr).continueWithTask(prefs.b, new r_2(prefs, firstTask, secondTask, 5)).addOnCompleteListener(new u_2(update, 26));
    }
}
