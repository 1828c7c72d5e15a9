package app.cleaner

/**
 * Counts the installed user packages, this app excluded, into [AppInfoUtil.countFlow].
 */
suspend fun countUserPackages() {
    // Flag bit 1 is FLAG_SYSTEM, so system apps are left out, and so are packages without
    // application info.
    AppInfoUtil.countFlow.emit(
        AppInfoUtil.getPackageManager()
            .getInstalledPackages(0)
            .filterNotNull()
            .filter { pkg ->
                val applicationInfo = pkg.applicationInfo
                applicationInfo != null && applicationInfo.flags and 1 == 0 && pkg.packageName != com.bumptech.glide.c_2.p().packageName
            }
            .size
    )
}
