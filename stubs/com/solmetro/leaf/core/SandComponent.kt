// Stand-in for the maker's keep-alive SDK (com.solmetro.leaf), not the real SDK: only the members the app uses.
package com.solmetro.leaf.core

/** Push-token state; the app clears fcmActive when fetching the push token fails. */
object SandComponent {
    @JvmField
    var fcmActive: Boolean = true
}
