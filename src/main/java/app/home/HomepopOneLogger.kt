/*
 * Sends a single analytics event when the first home popup is shown. The bundle's Otherlocation is
 * set to homepop1, which is the only difference from the second-popup logger. The shared
 * FirebaseAnalytics instance in AnalyticsHolder.txtFiles is created on first use.
 */
package app.home

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import analytics.AnalyticsHolder
import appcore.FirebaseRegistry
import base.ResultChecks
import base.UnitResult
import kotlin.coroutines.Continuation
import coroutines.SuspendLambda
import functions.BinaryFunction

/**
 * Logs that the first home popup was shown.
 */
class HomepopOneLogger(
    type: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(type, completion), BinaryFunction {

    /**
     * Builds a fresh instance with type 2 and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return HomepopOneLogger(2, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the body directly and returns unit, discarding invokeSuspend's result.
        val instance = create(p1, p2 as Continuation<Any?>?) as HomepopOneLogger
        val unit = UnitResult.instance
        instance.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown before anything is logged.
        ResultChecks.throwOnFailure(result)
        val bundle = Bundle().apply {
            putString("Otherlocation", "homepop1")
        }

        // Lazily create the shared analytics instance
        if (AnalyticsHolder.txtFiles == null) {
            synchronized(AnalyticsHolder.lock) {
                // Rechecked under the lock so a thread that waited does not replace an instance
                // another thread just stored.
                if (AnalyticsHolder.txtFiles == null) {
                    val registry = FirebaseRegistry.getInstance()
                    registry.autoPermission()
                    AnalyticsHolder.txtFiles = FirebaseAnalytics.getInstance(registry.context)
                }
            }
        }

        // The non-null assertion relies on the creation step above having run.
        val analytics = AnalyticsHolder.txtFiles!!
        // The event name notify_popup_show is shared with the second popup; only the bundle
        // differs.
        analytics.a(bundle, "notify_popup_show")
        return UnitResult.instance
    }
}
