// Obfuscated library pointers: F.M_2.a = Compose foundation's PagerState(...) in its
// default-argument form; e()/h() = PagerState.currentPage/pageCount.
package F

import androidx.compose.foundation.pager.PagerState

object M_2 {
    /**
     * PagerState(pageCount = ...). [defaults] is the compiled default-argument mask: the page and
     * offset arguments it does not mark were not kept, so the pager starts at page 0.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(pageCount: () -> Any?, defaults: Int): PagerState = PagerState(pageCount = { pageCount() as Int })
}

/** PagerState.currentPage. */
fun PagerState.e(): Int = currentPage

/** PagerState.pageCount. */
fun PagerState.h(): Int = pageCount
