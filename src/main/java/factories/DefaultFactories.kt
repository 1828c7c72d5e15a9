package factories

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Hilt's DefaultViewModelFactories.getActivityFactory. Hilt's factory sends every view model that
 * is not a generated Hilt one to the activity's default factory; this build has no generated Hilt
 * view models, so that default factory serves them all.
 */
object DefaultFactories {
    @Suppress("UNUSED_PARAMETER")
    fun activityFactory(activity: ComponentActivity, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory = delegate
}
