/*
 * Suspends until the activity's controller is set, checking every 100 milliseconds.
 */
package app.nav

import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.delay

class AwaitActivityCoroutine(private val activity: MainActivity) {
    suspend fun run() {
        while (activity.controller == null) {
            delay(100)
        }
    }
}
