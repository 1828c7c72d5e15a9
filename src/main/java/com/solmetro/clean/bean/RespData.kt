/*
 * Wraps a response whose optional data carries the ad sites.
 */
package com.solmetro.clean.bean

data class RespData(
    val data: List<AdSite>? = null,
)
