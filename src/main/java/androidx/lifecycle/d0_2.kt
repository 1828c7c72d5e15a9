// Pointer for the obfuscated name androidx.lifecycle.d0_2 (library code, not project code).
package androidx.lifecycle

typealias d0_2 = ViewModelStoreOwner
