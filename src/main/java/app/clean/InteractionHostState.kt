package app.clean

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/** The first-run device scan (deviceScan) as the coroutine body the callers launch. */
fun InteractionHostState(navController: NavHostController): suspend CoroutineScope.() -> Unit = {
    deviceScan(navController)
}
