// Pointer for the name app.clean.FileManageViewModel (the project's file manager view model,
// FileScanViewModel, under another name).
package app.clean

typealias FileManageViewModel = FileScanViewModel
