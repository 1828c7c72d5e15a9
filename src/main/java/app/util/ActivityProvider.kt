package app.util

import android.content.Context

/** The context to use now (the top activity, or the app), under the name the permission code uses. */
object ActivityProvider {
    fun currentContext(): Context = app.provider.ActivityProvider.getContext()
}
