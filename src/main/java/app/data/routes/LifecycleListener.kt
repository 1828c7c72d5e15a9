package app.data.routes

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Base of the page view models. A screen adds its view model as an observer of its lifecycle
 * (UiActionHandler action 0) and removes it when it leaves composition; a re-added observer gets
 * the lifecycle events again, so the one-time hooks are guarded here.
 *
 * - [onCreate] runs once, on the first ON_CREATE seen.
 * - On the first ON_RESUME: [onShow], [startLoading] and [refreshData] run once.
 * - On every ON_RESUME: [reloadData], then [onResume]; [isFirstResume] is true only during the
 *   first one.
 * - [onDispose] runs when the view model is cleared (its page left the back stack).
 */
abstract class LifecycleListener : ViewModel(), DefaultLifecycleObserver {
    var isResumed: Boolean = false
        private set
    var isFirstResume: Boolean = true
        private set
    private var created = false

    open fun onCreate() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    /** The page is shown for the first time. */
    open fun onShow() {}
    /** The page is gone for good. */
    open fun onDispose() {}
    /** Loads the page's data, once, when it is first shown. */
    open fun startLoading() {}
    /** Starts the page's own refresh loops, once, when it is first shown. */
    open fun refreshData() {}
    /** Reloads data that may change while the page is away, on every resume. */
    open fun reloadData() {}

    override fun onCreate(owner: LifecycleOwner) {
        if (created) return
        created = true
        onCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        if (isFirstResume) {
            onShow()
            startLoading()
            refreshData()
        }
        reloadData()
        onResume()
        isFirstResume = false
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        onPause()
    }

    override fun onCleared() {
        onDispose()
    }
}
