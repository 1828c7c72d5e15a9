/*
 * Serves as one of two callbacks, chosen by variant. Variant 0 fills a lazy list with one row per
 * notification in the view model. Any other value casts its argument to Throwable and sets
 * isCleaning to false.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import app.clean.CleanViewModel

class AppListBuilderLambda(val viewModel: CleanViewModel, val variant: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val scope = arg as LazyListScope
                val viewModel = this.viewModel
                // Returns each notification's key.
                val keyLambda = AppListItemLambda()
                val notifications = viewModel.notifications
                val size = notifications.size
                val contentType = ListItemSelector(notifications, 3)
                val content = ItemContentRenderer(notifications, viewModel, 3)
                // size is read once, so the rows cover indexes 0 until size. The !! throws
                // NullPointerException if a notification's key is null.
                scope.items(size, { keyLambda(it, notifications[it])!! }, contentType) { content(this, it) }
            }
            else -> {
                arg as Throwable
                viewModel.isCleaning.value = false
            }
        }
    }
}
