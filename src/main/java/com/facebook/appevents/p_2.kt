package com.facebook.appevents

/**
 * Project code under an obfuscated name (not the Facebook SDK): the draw result of f0.c_2 (the
 * copy of Compose's CacheDrawScope), whose [b] holds the draw block. kind and flag only tell
 * the merged uses of this holder apart.
 */
class p_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var b: Any? = null
}
