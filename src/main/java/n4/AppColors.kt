// Another name app/home/OnboardingPageLambda.kt gives the project's colours (app.ui.theme).
package n4

typealias AppColors = app.ui.theme.AppColors
