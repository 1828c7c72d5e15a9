// Pointer for the invented name measure.LayoutCoordinates (Compose UI, not project code).
package measure

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
