// Pointer for the name app.screens.ListBlock (the project's app.home.RefreshAction under another
// name: ListBlock(viewModel, 1) refreshes the redundant-file list after a clean).
package app.screens

typealias ListBlock = app.home.RefreshAction
