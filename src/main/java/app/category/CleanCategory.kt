// Another name app/home/HomeActionLambda.kt gives the navigation controller it opens a feature with.
package app.category

typealias CleanCategory = androidx.navigation.NavHostController
