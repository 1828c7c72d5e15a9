// Other names the screens give the project's colours and shapes (app.ui.theme).
package theme

typealias AppColors = app.ui.theme.AppColors
typealias AppShapes = app.ui.theme.AppShapes
typealias ButtonColors = app.ui.theme.AppShapes
