package app.permission

import com.blankj.utilcode.util.PermissionUtils

/** A runtime-permission request through blankj PermissionUtils, under the names the permission code uses. */
class PermissionRequest {
    var permissions: Array<String> = emptyArray()
    var callback: PermissionUtils.SingleCallback? = null

    /** Asks for [permissions] (through blankj's transparent activity) and reports to [callback]. */
    fun request() {
        val utils = PermissionUtils.permission(*permissions)
        callback?.let { utils.callback(it) }
        utils.request()
    }

    companion object {
        /** The request asked last. */
        var current: PermissionRequest? = null

        /**
         * Splits the permissions into those the manifest declares (first) and those it does not
         * (second); an undeclared permission can never be granted.
         */
        fun resolvePermissions(vararg permissions: String): Pair<List<String>, List<String>> {
            val declared = PermissionUtils.getPermissions()
            return permissions.partition { it in declared }
        }
    }
}
