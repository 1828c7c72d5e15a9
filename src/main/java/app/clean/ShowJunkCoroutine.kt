package app.clean

import androidx.compose.runtime.mutableStateOf

/**
 * Puts the app-cache group in row 0 of the junk list: added on the first build, replaced
 * (collapsed, with its shown children removed) on a rescan, after which the sizes are recomputed.
 */
fun RedundantFileViewModel.ShowJunkCoroutine(total: Long, caches: ArrayList<RedundantItem>, firstBuild: Boolean) {
    if (caches.isNotEmpty()) caches.last().last = true
    val group = RedundantItem(
        name = "App Cache",
        size = total,
        icon = null,
        childList = caches,
        checked = mutableStateOf(true),
        expend = mutableStateOf(false),
        viewType = 1,
        enable = total > 0
    )
    if (firstBuild || items.isEmpty()) {
        items.add(0, group)
        return
    }
    val old = items[0]
    // An expanded group has its children listed right after it.
    val shown = if (old.expend?.value == true) old.childList?.size ?: 0 else 0
    if (shown > 0) items.removeRange(1, 1 + shown)
    items[0] = group
    updateSizes(true)
}
