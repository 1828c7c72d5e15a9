/*
 * Registers navigation destinations on a NavGraphBuilder and serves as the graph-builder lambda
 * itself. The mode fixed at construction picks the set: mode 0 adds three onboarding routes, and
 * any other mode adds the main feature routes. Each destination's content is a ScreenComposable
 * built from the shared NavHostController and a screen index, and the private composable extension
 * adapts it to the Navigation Compose content type.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.NavHostController

/**
 * Route strings here are the same literals that ArgsFactoryTwo passes to popUpTo (main, privacy,
 * welcome and the cleanAnim pattern), so a rename must be made in both places.
 */
class NavGraphSetup(private val navController: NavHostController, private val mode: Int) : (NavGraphBuilder) -> Unit {
    override fun invoke(kind: NavGraphBuilder) {
        when (mode) {
            0 -> {
                // The second ScreenComposable argument picks the screen; these indexes do not
                // follow registration order, for example cleanNotice uses 3 while main uses 13.
                kind.composable("privacy", content = ScreenComposable(navController, 0))
                kind.composable("welcome", content = ScreenComposable(navController, 1))
                kind.composable("deviceScanning", content = ScreenComposable(navController, 2))
            }
            else -> {
                // Several ArgsFactoryTwo variants pop back to this route while keeping it, so it
                // has to exist in the non-zero mode graph.
                kind.composable("main", content = ScreenComposable(navController, 13))//主界面
                kind.composable("redundant", content = ScreenComposable(navController, 9))
                kind.composable("fileManage", content = ScreenComposable(navController, 10))//文件
                kind.composable("duplicatePhoto", content = ScreenComposable(navController, 11))
                kind.composable("appManage", content = ScreenComposable(navController, 12))
                // Index 8 is registered after 9 to 12, so lines can be reordered freely as long as
                // each index stays with its route.
                kind.composable("ramManage", content = ScreenComposable(navController, 8))
                kind.composable("cleanImage", content = ScreenComposable(navController, 14))//图片
                kind.composable("cleanVideo", content = ScreenComposable(navController, 15))//视频
                kind.composable("cleanAudio", content = ScreenComposable(navController, 16))//音频
                kind.composable("cleanNotice", content = ScreenComposable(navController, 3))
                // Route arguments: the string argument "function" (the CategoryKind name)
                val arg1 = listOf(navArgument("function") { type = NavType.StringType })
                // With a query-style route, the whole pattern, placeholder included, is the string
                // to use when popping, as variant 19 does for cleanAnim.
                kind.composable("scanning?function={function}", arguments = arg1, content = ScreenComposable(navController, 4))
                // Each destination gets its own list, even though all four lists hold the same
                // argument.
                val arg2 = listOf(navArgument("function") { type = NavType.StringType })
                kind.composable("cleanAnim?function={function}", arguments = arg2, content = ScreenComposable(navController, 5))
                val arg3 = listOf(navArgument("function") { type = NavType.StringType })
                kind.composable("cleanFinish?function={function}", arguments = arg3, content = ScreenComposable(navController, 6))
                val arg4 = listOf(navArgument("function") { type = NavType.StringType })
                kind.composable("functionGuide?function={function}", arguments = arg4, content = ScreenComposable(navController, 7))
            }
        }
    }
}

/**
 * A destination whose content is a ScreenComposable: it is the compiled form of a composable
 * destination content (AnimatedContentScope, NavBackStackEntry, Composer, changed).
 */
@Suppress("UNCHECKED_CAST")
private fun NavGraphBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: ScreenComposable) =
    composable(route, arguments, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
