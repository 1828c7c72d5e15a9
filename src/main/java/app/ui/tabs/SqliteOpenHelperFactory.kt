/*
 * Plays two roles. As a SQLite open-helper factory, it rebuilds the requested configuration to use
 * the no-backup directory and to allow data loss on recovery, then delegates to the framework
 * factory. As a Play services task listener, it passes a successful string result as the push
 * token to Adjust and to n_2.k; on failure it sets SandComponent.fcmActive to false.
 */
package app.ui.tabs

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.adjust.sdk.Adjust
import com.solmetro.leaf.core.SandComponent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SqliteOpenHelperFactory(
    val context: Context,
) : SupportSQLiteOpenHelper.Factory, OnCompleteListener<Any?> {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = context
        // The caller's callback is carried over so its create, upgrade and open hooks still run on
        // the rebuilt configuration.
        val factory: SupportSQLiteOpenHelper.Callback = configuration.callback
        val name = configuration.name
        // A null or empty name means an in-memory database, which has no file to place in the
        // no-backup directory, so it is rejected.
        if (name != null && name.length != 0) {
            return FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name)
                    .callback(factory)
                    .noBackupDirectory(true)
                    .allowDataLossOnRecovery(true).build()
            )
        } else {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that " +
                        "uses the no backup directory."
            )
        }
    }

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            // The task result is read as the token string; applicationContext is used so the
            // listener holds no shorter-lived context.
            val str = task.result as String?
            Adjust.setPushToken(str, context.applicationContext)
            com.facebook.appevents.n_2.k(context.applicationContext, task.result as String)
        } else {
            SandComponent.fcmActive = false
        }
    }
}
