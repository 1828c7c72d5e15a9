/*
 * For kind 0, fills a LazyListScope with app-manage rows using ItemContentRenderer and
 * ListItemSelector, both of kind 0. For any other kind, it only clears the isScanning flag.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import app.clean.AppManageViewModel

class ListContentLambda(private val state: AppManageViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when(kind) {
            0 -> {
                // The list is read once, so the row count, the renderer and the content-type
                // selector all see the same list.
                val items = state.items
                val content = ItemContentRenderer(items, state, 0)
                (arg as LazyListScope).items(
                    count = items.size,
                    key = null,
                    contentType = ListItemSelector(items, 0)
                ) { index -> content(this, index) }
                return
            }
            else -> {
                // Scan finished or was cancelled.
                state.isScanning.value = false
                return
            }
        }
    }
}
