// Pointer for the obfuscated name x2.b_2 (the keyframes wrapper of Lottie's keyframe animations,
// private in the library; not project code): isEmpty, a = isValueChanged, b = the current
// keyframe, c = isCachedValueEnabled, e = start delay progress, f = end progress.
package x2

import com.airbnb.lottie.value.Keyframe

interface b_2 {
    fun isEmpty(): Boolean
    fun a(f: Float): Boolean
    fun b(): Keyframe<*>
    fun c(f: Float): Boolean
    fun e(): Float
    fun f(): Float
}
