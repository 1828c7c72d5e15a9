package app.clean

import android.os.Bundle
import app.cleaner.AppStateHolder
import app.data.routes.CategoryKind
import app.data.routes.LifecycleListener
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Each construction stores the scan day for the category and logs a page event named after that
 * category.
 */
class ScanPageViewModel(val type: CategoryKind) : LifecycleListener() {
    /** When set, the finished scan does not navigate on. */
    var isDone = false



    init {
        // Record the date of this scan in SharedPreferences, keyed by category.
        val prefKey = type.prefKey
        // The value has day granularity, so repeat scans on the same day store the same string.
        val simpleDateFormat = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        SPUtils.getInstance("").put(prefKey, simpleDateFormat)

        // Log a Firebase Analytics event indicating this scan page is visible.
        val eventName = when (type) {
            CategoryKind.REDUNDANT       -> "redundantfile_scanpage_show"
            CategoryKind.IMAGE           -> "imagemanage_scanpage_show"
            CategoryKind.VIDEO           -> "videomanage_scanpage_show"
            CategoryKind.AUDIO           -> "audiomanage_scanpage_show"
            CategoryKind.DUPLICATE_PHOTO -> "duplicatefile_scanpage_show"
            CategoryKind.FILE_MANAGE     -> "allfilemanage_scanpage_show"
            CategoryKind.RAM_MANAGE      -> "appprocess_scanpage_show"
            CategoryKind.APP_MANAGE      -> "appmanage_scanpage_show"
            CategoryKind.CLEAN_NOTICE    -> "cleannotice_scanpage_show"
        }
        val bundle = Bundle()
        bundle.putString("Otherlocation", AppStateHolder.scanSource)
        Firebase.analytics.a(bundle, eventName)
    }

    /** No-op cleanup hook. */
    override fun onCleared() {
    }
}
