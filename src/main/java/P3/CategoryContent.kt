// Another name app/clean/FunctionGuideViewModel.kt gives the process-wide guide state.
package P3

typealias CategoryContent = app.clean.CategoryContent
