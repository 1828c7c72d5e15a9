// Pointer for the obfuscated WorkManager name l2.c_2 (androidx.work's SystemJobScheduler, a
// library, not project code; these two are private there): d = getPendingJobs (the pending jobs of
// WorkManager's SystemJobService, null when the scheduler fails to list them), a = cancelJobById.
package l2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.Logger
import androidx.work.impl.background.systemjob.SystemJobService

object c_2 {
    private val TAG = Logger.tagWithPrefix("SystemJobScheduler")

    @JvmStatic
    fun d(context: Context, jobScheduler: JobScheduler): List<JobInfo>? {
        val pendingJobs = try {
            jobScheduler.allPendingJobs
        } catch (exception: Throwable) {
            Logger.get().error(TAG, "getAllPendingJobs() is not reliable on this device.", exception)
            null
        } ?: return null
        val filtered = ArrayList<JobInfo>(pendingJobs.size)
        val jobServiceComponent = ComponentName(context, SystemJobService::class.java)
        for (jobInfo in pendingJobs) {
            if (jobServiceComponent == jobInfo.service) filtered.add(jobInfo)
        }
        return filtered
    }

    @JvmStatic
    fun a(jobScheduler: JobScheduler, id: Int) {
        try {
            jobScheduler.cancel(id)
        } catch (throwable: Throwable) {
            Logger.get().error(TAG, "Exception while trying to cancel job ($id)", throwable)
        }
    }
}
