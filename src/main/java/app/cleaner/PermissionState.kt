package app.cleaner

/** The storage permission check under the name some callers use (PermissionHelper). */
object PermissionState {
    fun isGranted(): Boolean = PermissionHelper.hasStoragePermission()

    fun hasStoragePermission(): Boolean = PermissionHelper.hasStoragePermission()
}
