// Pointer for the invented name util.SpUtils (blankj SPUtils, under its obfuscated name K2.g_2).
package util

typealias SpUtils = K2.g_2
