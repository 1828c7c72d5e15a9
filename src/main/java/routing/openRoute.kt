package routing

import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import clean.CleanCategory

/** Opens the feature of a deep-link [action] from the main screen, with [source] as its analytics source. */
fun openRoute(action: CleanCategory, navController: NavHostController, source: String) =
    HomeViewModel.navigate(navController, action.function, fromTab = source)
