// Pointers for the invented names runtime.UiComposer (= Compose runtime's Composer), Slots.EMPTY
// (= Composer.Empty), NodeUpdater.set (= Updater.set), and the Composer member names the
// hand-emitted activity code uses (changedValue = changed(Int), currentLocals =
// currentCompositionLocalMap, block = ScopeUpdateScope.updateScope); isSkipping and end are in
// Composer.kt beside this file.
package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias UiComposer = androidx.compose.runtime.Composer

object Slots {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object NodeUpdater {
    @JvmStatic fun <V> set(composer: Composer, block: Any, value: V) = P.d_2.T(composer, block, value)
}

fun Composer.changedValue(value: Int): Boolean = changed(value)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/**
 * The block that recomposes this scope: a compiled composable (Composer, changed) -> Unit. The
 * runtime keeps it private once set, so it can only be written.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any
    get() = throw UnsupportedOperationException("the recompose block of a scope can only be set")
    set(value) = updateScope(value as (Composer, Int) -> Unit)
