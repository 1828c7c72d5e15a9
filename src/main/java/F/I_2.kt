// Obfuscated library pointers: F.I_2.b = PagerState.scrollToPage (the tab switch calls it from
// viewModelScope, which has no frame clock for an animation), F.I_2.p =
// PagerState.requestScrollToPage (Compose foundation).
package F

import androidx.compose.foundation.pager.PagerState

object I_2 {
    suspend fun b(state: PagerState, page: Int) = state.scrollToPage(page)

    @JvmStatic
    fun p(state: PagerState, page: Int) = state.requestScrollToPage(page)
}
