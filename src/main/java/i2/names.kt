// Pointers for the obfuscated WorkManager names i2.* (androidx.work, a library, not project code):
// m_2 = WorkContinuationImpl, r_2 = WorkManagerImpl, h_2.b = Schedulers.schedule. t_2.j is in
// t_2.java beside this file; member names are in app/nav/CompiledNames.kt.
package i2

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase

typealias m_2 = androidx.work.impl.WorkContinuationImpl
typealias r_2 = androidx.work.impl.WorkManagerImpl

object h_2 {
    /** Schedulers' log tag. */
    @JvmField
    val a: String = androidx.work.Logger.tagWithPrefix("Schedulers")

    @JvmStatic
    fun b(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>) =
        Schedulers.schedule(configuration, database, schedulers)
}
