// Another name app/clean/HomeViewModel.kt gives the home view model's action/provider lambda.
package lambda

typealias ViewModelLambda = app.home.HomeBadgeResetAction
