// Pointer for the invented name appcore.FirebaseRegistry: the Firebase app stand-in (stubs/P4/g_2.kt).
package appcore

typealias FirebaseRegistry = P4.g_2
