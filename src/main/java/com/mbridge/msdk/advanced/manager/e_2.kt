// Pointer for an obfuscated helper R8 placed under this package (not the ad SDK's code): h joins
// a number and a text (the compiled form of a string template).
package com.mbridge.msdk.advanced.manager

object e_2 {
    @JvmStatic
    fun h(number: Int, text: String): String = number.toString() + text
}
