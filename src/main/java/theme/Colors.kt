// Pointers for the invented names theme.AccentColor, ButtonShape, DialogShape and SubtitleColor
// (the project's colours and shapes in app.ui.theme under other names).
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

val AccentColor: Color get() = app.ui.theme.Accent
val ButtonShape: Shape get() = app.ui.theme.ButtonShape
val DialogShape: Shape get() = app.ui.theme.DialogShape
val SubtitleColor: Color get() = app.ui.theme.TextSecondary
