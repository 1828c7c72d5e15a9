// Another name app/clean/HomeViewModel.kt gives the process-wide guide state.
package state

typealias CategoryContent = app.clean.CategoryContent
