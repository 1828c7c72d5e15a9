// Pointer for the obfuscated WorkManager name l2.a_2 (androidx.work, a library, not project code):
// b(context) = the JobScheduler of WorkManager's own namespace (API 34 and above).
package l2

import android.app.job.JobScheduler
import android.content.Context
import androidx.annotation.RequiresApi

object a_2 {
    @JvmStatic
    @RequiresApi(34)
    fun b(context: Context): JobScheduler =
        context.getSystemService(JobScheduler::class.java)!!.forNamespace("androidx.work.systemjobscheduler")
}
