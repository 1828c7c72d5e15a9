// Pointer for the obfuscated lifecycle name I6.f_2 (library name, not project code).
package I6

typealias f_2 = androidx.lifecycle.ViewModelProvider.Factory
