/*
 * Holds the state of one ad unit for a site key: its unit id, adapter, weight, type and revenue,
 * the callbacks attached once it loads, and a ready flag. createTime is taken from the system
 * clock at construction.
 */
package app.cleaner

import app.nav.ThunkFunction
import functions.ArgsFactory
import functions.Callback
import java.lang.System

data class AdUnit2(
    val siteKey: String,
    var unitId: String = "",
    var adapterName: String = "",
    var weight: Int = 0,
    var type: String = "",
    var revenue: Double = 0.0,
    var onShow: ArgsFactory? = null,
    var onComplete: ArgsFactory? = null,
    var onImpression: ThunkFunction? = null,
    var destroy: Callback? = null,
    val createTime: Long = System.currentTimeMillis(),
    var ready: Boolean = false
) {
    /**
     * Prints all twelve properties in constructor order, including the callback objects.
     */
    override fun toString(): String =
        "MAdDao(siteKey=$siteKey, unitId=$unitId, adapterName=$adapterName, weight=$weight, type=$type" +
            ", revenue=$revenue, onShow=$onShow, onComplete=$onComplete, onImpression=$onImpression, destroy=$destroy" +
            ", createTime=$createTime, ready=$ready)"
}
