// The activity coroutines in the compiled (arguments..., continuation) form MainActivity launches
// them with: each gives the coroutine body that runs the class's run().
package app.nav

import clean.CleanCategory
import com.solmetro.clean.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun CollectStateCoroutine(activity: MainActivity, completion: Any?): suspend CoroutineScope.() -> Unit =
    { CollectStateCoroutine(activity).run() }

@Suppress("UNUSED_PARAMETER")
fun CollectFlowCoroutine(activity: MainActivity, completion: Any?): suspend CoroutineScope.() -> Unit =
    { CollectFlowCoroutine(activity).run() }

@Suppress("UNUSED_PARAMETER")
fun SaveResultCoroutine(activity: MainActivity, dialogState: CleanCategory, message: String, completion: Any?): suspend CoroutineScope.() -> Unit =
    { SaveResultCoroutine(activity, dialogState, message).run() }
