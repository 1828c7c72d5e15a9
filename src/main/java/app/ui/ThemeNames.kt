// Other names app/home/DeleteDialogContent.kt gives the project's colours and shapes (app.ui.theme).
package app.ui

typealias AppColors = app.ui.theme.AppColors
typealias AppShapes = app.ui.theme.AppShapes
