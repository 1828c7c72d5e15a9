// Pointer for the invented name dialogs.DialogOptions (Compose UI library, not project code):
// DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth).
package dialogs

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
