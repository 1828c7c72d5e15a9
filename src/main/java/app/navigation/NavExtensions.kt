package app.navigation

import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import app.data.routes.CategoryKind

/** Opens a feature's scanning page (HomeViewModel.navigate), in the compiled default-argument form the done actions call. */
object NavExtensions {
    fun navigateTo(function: CategoryKind, navController: NavHostController, fromTab: String?, defaultMask: Int) =
        HomeViewModel.navigate(navController, function)
}
