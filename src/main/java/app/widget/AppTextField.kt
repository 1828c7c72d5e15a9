package app.widget

import androidx.navigation.NavHostController

/** Leaves the current page (NavHostController.popBackStack), under the name the page actions use. */
object AppTextField {
    fun navigateBack(navController: NavHostController) = navController.popBackStack()
}
