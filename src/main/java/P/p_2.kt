// Pointers for the obfuscated Compose runtime names P.* (library names, not project code):
// p_2 = Composer and its members, l.a = Composer.Empty, d_2 = Updater.set / mutableStateOf,
// Q_2.f = structuralEqualityPolicy, W_2 / M0_2 = MutableState.
@file:JvmName("ComposerNames")

package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias p_2 = Composer
typealias c0_2 = CompositionLocalMap
typealias W_2 = MutableState<Any?>
typealias M0_2 = MutableState<Any?>

fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changed(value)
fun Composer.D(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
val Composer.P_3: Int get() = compoundKeyHash
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.a0() = startReusableNode()
val Composer.O: Boolean get() = inserting
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.M(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.W(key: Int) = startReplaceGroup(key)
/** The replaceable group of an inlined composable (ended by q(false) too). */
@Suppress("DEPRECATION")
fun Composer.X(key: Int) = startReplaceableGroup(key)
/** Ends a node (true) or the replace group opened by W (false). */
fun Composer.q(node: Boolean) = if (node) endNode() else endReplaceGroup()
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

object l {
    @JvmField
    val a: Any = Composer.Empty
}

object Q_2 {
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object d_2 {
    /** Updater.set: stores [value] in the node through [block] when it is new or changed. */
    @JvmStatic
    fun <V> T(composer: Composer, block: Any, value: V) {
        @Suppress("UNCHECKED_CAST")
        val setter = block as Any.(V) -> Unit
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any>(value, setter)
        }
    }

    @JvmStatic
    fun <T> M(value: T, policy: SnapshotMutationPolicy<Any?>): MutableState<T> {
        @Suppress("UNCHECKED_CAST")
        return mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
    }
}
