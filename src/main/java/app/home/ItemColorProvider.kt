package app.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.clean.CleanMediaItem

class ItemColorProvider : (LazyGridItemSpanScope, Int, CleanMediaItem) -> GridItemSpan {
    /**
     * scope and index are ignored, so the span depends only on the item.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int, item: CleanMediaItem): GridItemSpan {
        // Items of view type 1 take three grid columns, all others one.
        return GridItemSpan(if (item.viewType == 1) 3 else 1)
    }
}
