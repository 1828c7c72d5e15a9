// Pointers for the obfuscated navigation names L1.* (library names, not project code):
// D_2 = NavHostController, k_2 = NavBackStackEntry.
package L1

typealias D_2 = androidx.navigation.NavHostController
typealias k_2 = androidx.navigation.NavBackStackEntry
