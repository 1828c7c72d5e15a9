/*
 * While the coroutine is active, samples total received bytes every five seconds and passes the
 * bytes-per-second rate to ScreenWakeCoroutine on the main dispatcher. The refs carry the previous
 * sample between iterations.
 */
package app.cleaner

import android.net.TrafficStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.trafficSpeedLoop(
    lastUpdateTime: Ref.LongRef,
    lastRxBytesRef: Ref.LongRef,
) {
    while (isActive) {
        val now = System.currentTimeMillis()
        val rxBytes = TrafficStats.getTotalRxBytes()
        val deltaTime = now - lastUpdateTime.element
        // The first pass only records a baseline. Later, 2_500_000 new bytes over 5_000 ms gives
        // 2_500_000*1000/5_000 = 500_000 bytes per second.
        if (!(lastUpdateTime.element > 0)) {
            lastUpdateTime.element = now
            lastRxBytesRef.element = rxBytes
            delay(5_000L)
            continue
        }

        // 每秒接收的字节数
        val speed = (rxBytes - lastRxBytesRef.element) * 1000 / deltaTime

        withContext(Dispatchers.Main) {
            ScreenWakeCoroutine(speed)
        }

        lastUpdateTime.element = now
        lastRxBytesRef.element = rxBytes

        delay(5_000L)
    }
}
