// Pointer for the obfuscated WorkManager name r2.b_2 (androidx.work, a library, not project code):
// a(continuation) stores the continuation's work (EnqueueRunnable's processContinuation, private
// in the library: addToDatabase runs it after the same content-URI check, in a nested
// transaction) and tells whether it needs scheduling.
package r2

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

object b_2 {
    @JvmStatic
    fun a(continuation: WorkContinuationImpl): Boolean = EnqueueRunnable(continuation).addToDatabase()
}
