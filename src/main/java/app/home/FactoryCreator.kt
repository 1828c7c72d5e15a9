/*
 * Builds a view model for the category fixed at construction: kind 0 gives ScanPageViewModel, kind
 * 1 DetailViewModel, any other FunctionGuideViewModel; the invoke argument is ignored.
 */
package app.home

import app.data.routes.CategoryKind
import app.clean.DetailViewModel
import app.clean.FunctionGuideViewModel
import app.clean.ScanPageViewModel

class FactoryCreator(private val category: CategoryKind, private val kind: Int) : (Any?) -> Any {
    override fun invoke(factory: Any?): Any {
        return when (this.kind) {
            0 -> ScanPageViewModel(this.category)
            1 -> DetailViewModel(this.category)
            else -> FunctionGuideViewModel(this.category)
        }
    }
}
