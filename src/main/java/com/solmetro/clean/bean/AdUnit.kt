/*
 * Describes an ad unit by id, type and weight, with empty defaults.
 */
package com.solmetro.clean.bean

data class AdUnit(
    val id: String = "",
    val type: String = "",
    val weight: Int = 0,
)
