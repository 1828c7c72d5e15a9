/*
 * Runs a polling loop in the receiver scope: it waits 2 s first, then checks every 2 s. Once
 * owner.lastUpdate is at least 5 s old, it moves owner.dataCache one page on. The next page is e()
 * plus one, wrapped back when it reaches h(). Odd pages also need an enabled HOME section whose
 * current item is ready and meets the revenue floor. The step is launched in owner.job; if that
 * launch throws, F.I_2.p runs with the same page instead.
 */
package app.clean

import app.analytics.PeacePlanet
import app.cleaner.HomeSection
import F.e
import F.h
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.cacheMonitorLoop(owner: ProcessPageViewModel) {
        if (!isActive) return
        delay(2000)
        do {
            val now = System.currentTimeMillis()
            val idle = now - owner.lastUpdate
            if (idle >= 5000) {
                val page = Ref.IntRef()
                page.element = owner.dataCache.e()

                page.element += 1

                // Wrap example: with h() at 5 and e() at 4, the candidate 5 becomes 5 / 2 = 2.
                if (page.element >= owner.dataCache.h()) {
                    page.element = if (owner.dataCache.h() % 2 == 0)
                        owner.dataCache.h() / 2 - 1
                    else
                        owner.dataCache.h() / 2
                }
                var show = true
                // Odd pages are only shown with a ready ad of high enough revenue
                if (page.element % 2 == 1) {
                    show = false
                    HomeSection.HOME.takeIf { it.enabled }?.current?.takeIf { it.ready }?.let {
                        show = it.revenue >= PeacePlanet.minLoopNavRevenue
                    }
                }
                if (show) {
                    runCatching {
                        launch(owner.job!!) {
                            F.I_2.b(owner.dataCache, page.element)
                        }
                    }.onFailure {
                        val target = page.element
                        F.I_2.p(owner.dataCache, target)
                    }
                }
            }
            if (!isActive) break
            delay(2000)
        } while (true)
    }
