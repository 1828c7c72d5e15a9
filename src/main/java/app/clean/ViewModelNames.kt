// Other names the screens (app/home/CleanerScreens.kt) give these view models.
package app.clean

/** The clean-animation page's view model. */
typealias CleanProgressViewModel = DetailViewModel

/** The file manager page's view model. */
typealias FileBrowserViewModel = FileScanViewModel
