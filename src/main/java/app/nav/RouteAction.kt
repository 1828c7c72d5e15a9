package app.nav

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options of a route change under the name the callers use: ArgsFactoryTwo's variant
 * [kind] as a NavOptionsBuilder block.
 */
@Suppress("UNCHECKED_CAST")
fun RouteAction(kind: Int): NavOptionsBuilder.() -> Unit = ArgsFactoryTwo(kind) as NavOptionsBuilder.() -> Unit
