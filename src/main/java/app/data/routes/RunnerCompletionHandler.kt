package app.data.routes

import app.cleaner.PermissionHelper

/**
 * Completion handler of the all-files access redirect: runs [result] if storage access is granted
 * when the redirect job ends ([kind] is the compiled lambda's group number).
 */
class RunnerCompletionHandler(private val result: ActionRunner, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (PermissionHelper.hasStoragePermission()) result.invoke()
    }
}
