/*
 * Hosts the app's navigation graph, starting at the "main" route, and publishes a static
 * composition local whose default value comes from the shown factory call.
 */
package app.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.nav.ArgsFactoryTwo
import app.nav.NavGraphSetup

val LocalNavController = staticCompositionLocalOf(com.ironsource.mediationsdk.A_2(9))

@Composable
fun NavHost(navController: NavHostController) {
    // All three lambdas are remembered so recompositions reuse the same instances; only the graph
    // builder is keyed on navController, so passing a new controller rebuilds the graph.
    NavHost(
        navController = navController,
        startDestination = "main",
        enterTransition = remember { ArgsFactoryTwo(7) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition },
        exitTransition = remember { ArgsFactoryTwo(8) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition },
        builder = remember(navController) { NavGraphSetup(navController, 1) },
    )
}
