// Pointer for the invented name ui.Tab (the project's home sections, app.cleaner.HomeSection).
package ui

typealias Tab = app.cleaner.HomeSection
