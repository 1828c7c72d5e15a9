// Pointer for the obfuscated name e.E_2 (androidx.activity's ComponentActivity, a library, not
// project code); OnBackPressedDispatcher.c() (= onBackPressed) is in app/nav/CompiledNames.kt.
package e

typealias E_2 = androidx.activity.ComponentActivity
