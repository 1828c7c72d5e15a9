// Pointer for the obfuscated name U5.d_2 (not project code): Firebase Remote Config (a stand-in here).
package U5

typealias d_2 = com.google.firebase.remoteconfig.FirebaseRemoteConfig
