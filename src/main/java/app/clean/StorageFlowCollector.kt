package app.clean

import collector.ViewModelCollector
import helper.StorageProvider

/**
 * Suspends for as long as StorageProvider.state emits, handing each value to a ViewModelCollector
 * for owner.
 */
suspend fun storageFlowCollector(owner: ProcessPageViewModel) {
        StorageProvider.state.collect(ViewModelCollector(owner, 7))
    }
