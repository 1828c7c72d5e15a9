package com.solmetro.clean

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Test helper: Compose keeps one AndroidUiDispatcher for the main thread for the whole run. When a test ends with a
 * frame or task scheduled, Robolectric's reset drops it but the dispatcher still marks it scheduled, so the next
 * test's screens never recompose. [unstick] clears the marks and schedules a dispatch; call it in @Before of tests
 * that show Compose screens after other such tests.
 */
object FrameClock {
    fun unstick() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }
}
