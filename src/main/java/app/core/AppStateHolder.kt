package app.core

import android.content.Context
import com.solmetro.clean.SApp

/**
 * The name some callers use for the app-wide state (app.cleaner.AppStateHolder) and the
 * application context.
 */
object AppStateHolder {
    /** Where the current feature was opened from: app.cleaner.AppStateHolder.scanSource. */
    var scanSource: String?
        get() = app.cleaner.AppStateHolder.scanSource
        set(value) {
            app.cleaner.AppStateHolder.scanSource = value
        }

    fun appContext(): Context = SApp.instance
}
