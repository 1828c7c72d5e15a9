/*
 * Bundles many small callbacks into one function object: the constructor fixes a variant number,
 * and invoke branches on it to cast the argument and act. The variants cover navigation fades,
 * NavOptionsBuilder and PopUpToBuilder settings, view model creation, job-completion flag resets
 * and small value mappers. Variants 12, 19 and 22 each build a second instance (13, 20, or 23
 * through else) for the inclusive pop, so these pairs must stay in step.
 */
package app.nav

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.clean.CleanMediaItem
import app.clean.FunctionGuideViewModel
import app.clean.MediaManageViewModel
import app.cleaner.AppStateHolder
import app.data.routes.CategoryKind

/**
 * Every branch casts arg to the type it expects, so passing the wrong variant to a caller throws
 * ClassCastException.
 */
class ArgsFactoryTwo : (Any?) -> Any? {
    private val variant: Int
    private var function: CategoryKind? = null

    // 本类实例也被当作 popUpTo 的配置 lambda 使用
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val result = arg as AnimatedContentTransitionScope<*>
                // Variants 0 and 7 are the same 200 ms fade-in, and 1 and 8 below are the same
                // fade-out.
                return fadeIn(tween(200))
            }
            1 -> {
                val result = arg as AnimatedContentTransitionScope<*>
                return fadeOut(tween(200))
            }
            2 -> {
                val result = arg as NavOptionsBuilder
                // The main route stays on the stack, and launchSingleTop stops a second copy of
                // the target from stacking when it is already on top.
                result.popUpTo("main")
                result.launchSingleTop = true
                return Unit
            }
            3 -> {
                val result = arg as Float
                // Halves the input, for example 8f becomes 4f; the four-float constructor lands
                // here.
                return result * 0.5f
            }
            4 -> {
                val result = arg as Int
                // Variants 4, 5 and 14 only check the argument type.
                return Unit
            }
            5 -> {
                val result = arg as DrawScope
                return Unit
            }
            6 -> {
                val result = arg as CleanMediaItem
                return result.viewType
            }
            7 -> {
                val result = arg as AnimatedContentTransitionScope<*>
                return fadeIn(tween(200))
            }
            8 -> {
                val result = arg as AnimatedContentTransitionScope<*>
                return fadeOut(tween(200))
            }
            // 9 to 11 are view model creation callbacks (ScreenViewModelFactory): the argument,
            // Hilt's assisted factory, is not used.
            9 -> {
                // Throws NullPointerException unless the instance came from the CategoryKind
                // constructor, because the Int constructor leaves function null.
                return FunctionGuideViewModel(function!!)
            }
            10 -> {
                return MediaManageViewModel(false)
            }
            11 -> {
                return MediaManageViewModel(true)
            }
            12 -> {
                val result = arg as NavOptionsBuilder
                result.launchSingleTop = true
                // Nested instance 13 makes the pop inclusive, so privacy leaves the back stack as
                // well.
                result.popUpTo("privacy", ArgsFactoryTwo(13) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            13 -> {
                val result = arg as PopUpToBuilder
                result.inclusive = true
                return Unit
            }
            14 -> {
                val result = arg as DrawScope
                return Unit
            }
            15 -> {
                val result = arg as Int
                // The result keeps the dividend's sign: 7 gives 1 and -3 gives -1.
                return result % 2
            }
            16 -> {
                val result = arg as NavOptionsBuilder
                result.popUpTo("main")
                return Unit
            }
            17 -> {
                // Runs for a null or non-null throwable alike, so the flag clears on both success
                // and failure.
                val result = arg as Throwable?
                AppStateHolder.isTaskRunning = false
                return Unit
            }
            18 -> {
                val result = arg as Throwable?
                AppStateHolder.isJobRunning = false
                return Unit
            }
            19 -> {
                val result = arg as NavOptionsBuilder
                // This pattern must match the route registered in NavGraphSetup, placeholder
                // included.
                result.popUpTo("cleanAnim?function={function}", ArgsFactoryTwo(20) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            20 -> {
                val result = arg as PopUpToBuilder
                result.inclusive = true
                return Unit
            }
            21 -> {
                val result = arg as NavOptionsBuilder
                result.popUpTo("main")
                return Unit
            }
            22 -> {
                val result = arg as NavOptionsBuilder
                result.launchSingleTop = true
                result.popUpTo("welcome", ArgsFactoryTwo(23) as PopUpToBuilder.() -> Unit)
                return Unit
            }
            else -> {
                // Catches 13, 20, 23 and any unlisted number.
                val result = arg as PopUpToBuilder
                result.inclusive = true
                return Unit
            }
        }
    }

    /**
     * None of the parameters are stored.
     */
    constructor(type: Float, elevation: Float, tonalElevation: Float, shadowElevation: Float) {
        this.variant = 3
    }

    constructor(startDestination: Int) {
        this.variant = startDestination
    }

    /**
     * Selects variant 9: the result page's view model for [start] (route "cleanFinish?function=").
     */
    constructor(start: CategoryKind) {
        this.variant = 9
        this.function = start
    }
}
