package app.cleaner

import androidx.navigation.NavHostController
import app.data.routes.CategoryKind
import app.nav.RouteAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the clean-animation route for a category.
 */
object CleanAnimNav {
    @JvmField
    var lastNavTime = 0L
    /**
     * The job is launched on IO and not awaited, so navigation starts at once.
     */
    @JvmField
    val scope = lazy(com.ironsource.mediationsdk.A_2(11))

    fun navigateToCleanAnim(
        navHostController: NavHostController,
        category: CategoryKind,
        onSuccess: (() -> Any?)? = null
    ) {
        (scope.value as CoroutineScope).launch(Dispatchers.IO, block = AvailableMemoryUpdater(onSuccess, null) as suspend CoroutineScope.() -> Unit)

        // A category named X gives the route "cleanAnim?function=X".
        navHostController.navigate(
            "cleanAnim?function={function}".replace("{function}", category.name),
            RouteAction(16)
        )
    }

    /** [navigateToCleanAnim] in its compiled default-argument form (the mask names the defaulted arguments). */
    @Suppress("UNUSED_PARAMETER")
    fun navigateToCleanAnim(navHostController: NavHostController, category: CategoryKind, onSuccess: (() -> Any?)?, defaultMask: Int) =
        navigateToCleanAnim(navHostController, category, onSuccess)
}
