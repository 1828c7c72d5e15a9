// Pointers for the invented names theme.AccentColor, ButtonShape, DialogShape and SubtitleColor
// (the project's colours and shapes in app.ui.theme under other names).
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

val AccentColor: Color get() = app.ui.theme.Accent
val ButtonShape: Shape get() = app.ui.theme.ButtonShape
val DialogShape: Shape get() = app.ui.theme.DialogShape
val SubtitleColor: Color get() = app.ui.theme.TextSecondary

// The names app/home/CleanerScreenContent.kt uses (home tab row).
val BadgeColor: Color get() = app.ui.theme.BadgeColor
val SecondaryTextColor: Color get() = app.ui.theme.SecondaryTextColor
val SelectedColor: Color get() = app.ui.theme.SelectedColor
val UnselectedColor: Color get() = app.ui.theme.UnselectedColor
val HintColor: Color get() = app.ui.theme.HintColor
