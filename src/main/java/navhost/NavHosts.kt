// Pointer for the invented name navhost.NavHosts (navigation-compose, not project code): host =
// NavHost(navController, startDestination, modifier, route, enter/exit/popEnter/popExit
// transitions, builder) called with an explicit Composer; a null pop transition is the enter or
// exit one, as in NavHost's defaults.
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import runtime.callComposable

private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition

object NavHosts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun host(
        navController: NavHostController,
        startDestination: String,
        modifier: Modifier?,
        route: String?,
        enterTransition: Function1<*, *>,
        exitTransition: Function1<*, *>,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        builder: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        NavHost(
            navController,
            startDestination,
            modifier ?: Modifier,
            route = route,
            enterTransition = enterTransition as Enter,
            exitTransition = exitTransition as Exit,
            popEnterTransition = (popEnterTransition ?: enterTransition) as Enter,
            popExitTransition = (popExitTransition ?: exitTransition) as Exit,
            builder = builder as NavGraphBuilder.() -> Unit,
        )
    }
}
