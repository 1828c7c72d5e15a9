// Pointers for the invented package runtime.* (Compose runtime names, not project code):
// Composer (with the member names the hand-emitted code uses), ComposeRuntime.empty =
// Composer.Empty, MutableState. ComposeUpdater (Updater.set, updateChangedFlags) is the Java class
// ComposeUpdater.java beside this file.
package runtime

import androidx.compose.runtime.CompositionLocalMap

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

fun Composer.isSkipping(): Boolean = skipping
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/** Ends a node (true) or the replaceable group opened by startReplaceableGroup (false). */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceableGroup()

object ComposeRuntime {
    @JvmField val empty: Any = Composer.Empty
}

