package app.home

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import app.pages.CategoryContent
import app.pages.CenterPage

/**
 * Content of the home pager: shows the page composable for the given page index.
 */
public class PagerPageContent(

    val pageData: NavHostController,

    val model: HomeViewModel

) {

    @Composable
    public fun invoke(scope: PagerScope, page: Int) {

        // Page 0 is the left page and page 1 is the center page. Every other index, including
        // negative ones, shows the right page.
        when (page) {
            0 -> CategoryContent.LeftPage(pageData, model)
            1 -> CenterPage(pageData, model)
            else -> CategoryContent.RightPage(pageData, model)
        }

    }

}
