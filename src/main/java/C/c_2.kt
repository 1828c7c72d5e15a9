// Pointer for the obfuscated Compose name C.c_2 (library name): LazyItemScope.
package C

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
