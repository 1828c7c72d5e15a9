package app.cleaner

import java.lang.System

/**
 * Mutable state of one ad unit; ready and the callbacks are filled in once a load succeeds.
 */
data class AdUnit2(
    val siteKey: String,
    var unitId: String = "",
    var adapterName: String = "",
    var weight: Int = 0,
    var type: String = "",
    var revenue: Double = 0.0,
    var onShow: ((Any?) -> Any?)? = null,
    var onComplete: ((Boolean) -> Any?)? = null,
    var onImpression: (() -> Any?)? = null,
    var destroy: (() -> Any?)? = null,
    val createTime: Long = System.currentTimeMillis(),
    var ready: Boolean = false
) {
    /**
     * Prints under the MAdDao label, not the class name.
     */
    override fun toString(): String =
        "MAdDao(siteKey=$siteKey, unitId=$unitId, adapterName=$adapterName, weight=$weight, type=$type" +
            ", revenue=$revenue, onShow=$onShow, onComplete=$onComplete, onImpression=$onImpression, destroy=$destroy" +
            ", createTime=$createTime, ready=$ready)"
}
