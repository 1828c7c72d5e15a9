package app.home

import app.clean.CleanMediaItem
import app.clean.RedundantItem

// Content type of the row at an index; only media and redundant-file rows report one.
class ListItemSelector(private val items: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when(kind) {
            0,1,3,4,5 -> {
                // Still indexes the list, so an out-of-range index throws here as it does for the
                // kinds that read viewType.
                items.get(index)
                return null
            }
            2 -> {
                // Must match renderer kind 2, since both cast the row. The content type keeps
                // title and item rows apart.
                val item = items[index] as CleanMediaItem
                return item.viewType
            }
            else -> {
                val item = items[index] as RedundantItem
                return item.viewType
            }
        }
    }
}
