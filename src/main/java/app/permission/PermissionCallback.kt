package app.permission

import com.blankj.utilcode.util.PermissionUtils

/** blankj PermissionUtils' result callback under the name and list types the permission code uses. */
interface PermissionCallback : PermissionUtils.SingleCallback {
    fun onPermissionResult(
        allGranted: Boolean,
        granted: ArrayList<String>,
        deniedForever: ArrayList<String>,
        denied: ArrayList<String>
    )

    override fun callback(isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) =
        onPermissionResult(isAllGranted, ArrayList(granted), ArrayList(deniedForever), ArrayList(denied))
}
