// Stand-in for the maker's keep-alive SDK (com.solmetro.leaf), not the real SDK: only the members the app uses.
package com.solmetro.leaf.core

/** Whether the keep-alive foreground service is running. */
object PeaceComponent {
    @JvmField
    var enabled: Boolean = false
}
