package app.clean

import app.cleaner.MemoryInfoHelper

/**
 * Suspends for as long as the available-memory flow emits, turning each value into owner's RAM
 * numbers: totalSize the total RAM, progress the share in use (0 to 1).
 */
suspend fun storageFlowCollector(owner: ProcessPageViewModel) {
        MemoryInfoHelper.memoryFlow.collect { available ->
            val total = MemoryInfoHelper.totalMemory
            owner.totalSize.longValue = total
            if (total > 0) owner.progress.floatValue = ((total - available).toFloat() / total).coerceIn(0f, 1f)
        }
    }
