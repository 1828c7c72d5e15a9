// Pointers for the invented package core.* (the project's own ad and storage classes under other
// names): AdRequest = app.cleaner.AdUnit2, FileUtils = app.cleaner.StorageUtils, MaxAdInstance =
// app.cleaner.AdManager. Member names they are read with are in app/nav/CompiledNames.kt.
package core

typealias AdRequest = app.cleaner.AdUnit2
typealias FileUtils = app.cleaner.StorageUtils
typealias MaxAdInstance = app.cleaner.AdManager
