package app.callback

import app.data.routes.ActionRunner
import com.blankj.utilcode.util.PermissionUtils

/** Runs [result] when every asked permission was granted ([kind] is the compiled lambda's group number). */
class RunnerPermissionCallback(private val result: ActionRunner, private val kind: Int) : PermissionUtils.SingleCallback {
    override fun callback(isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) {
        if (isAllGranted) result.invoke()
    }
}
