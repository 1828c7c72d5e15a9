// Pointer for the obfuscated name androidx.lifecycle.j_2 (library code, not project code).
package androidx.lifecycle

typealias j_2 = HasDefaultViewModelProviderFactory
