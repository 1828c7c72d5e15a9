package app.data.routes

import app.clean.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes a media or app count into the home tile it belongs to: [tag] 1 images, 2 videos,
 * 3 audio, 4 apps (the counts HomeBadgeResetAction puts on the Image, Videos, Audio and Apps
 * tiles).
 */
class StateCollector(private val owner: HomeViewModel, private val tag: Int) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (tag) {
            1 -> owner.selectedTab.intValue = value
            2 -> owner.previousTab.intValue = value
            3 -> owner.pendingTab.intValue = value
            else -> owner.lastTab.intValue = value
        }
    }
}
