// Pointer for the obfuscated name H2.a_2 (Lottie's Keyframe, not project code).
package H2

typealias a_2 = com.airbnb.lottie.value.Keyframe<*>
