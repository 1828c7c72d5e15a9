// Pointer for the obfuscated name androidx.lifecycle.X_2 (library code, not project code).
package androidx.lifecycle

typealias X_2 = ViewModel
