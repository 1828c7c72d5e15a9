/*
 * Holds one named ad placement with an enable flag and optional units.
 */
package com.solmetro.clean.bean

data class AdSite(
    val name: String = "",
    val enable: Boolean = true,
    val units: List<AdUnit>? = null,
)
