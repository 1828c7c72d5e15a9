// Pointer for the obfuscated name androidx.lifecycle.P_2 (lifecycle-runtime-ktx, not project
// code): h = LifecycleOwner.lifecycleScope.
package androidx.lifecycle

object P_2 {
    @JvmStatic fun h(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
