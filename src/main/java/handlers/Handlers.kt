// Other names the activities give the app/nav classes they build (compiled composable lambdas and
// the activity callback).
package handlers

typealias ActivityCallback = app.nav.ActivityCallback
typealias DialogRecompose = app.nav.MainContentLambda
typealias NavTransition = app.nav.ArgsFactoryTwo
typealias WelcomeRecompose = app.nav.ContentDispatcher
typealias WelcomeScreen = app.nav.WelcomeComposable
typealias CloseAction = app.nav.FinishAction
typealias GuideRecompose = app.nav.ProxyContent
typealias TipRecompose = app.nav.DelegatingContent
typealias TransScreen = app.nav.AppBarContent
