// Pointer for the invented name navigation.RouteController (navigation library, not project code).
package navigation

typealias RouteController = androidx.navigation.NavHostController
