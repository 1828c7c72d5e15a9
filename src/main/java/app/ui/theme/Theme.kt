/*
 * Holds the app's palette and corner shapes as top-level values, then groups them again under
 * AppColors and AppShapes under the several names that different callers use. Most entries are
 * aliases of a few base values. Changing a base such as Accent or ButtonShape therefore changes
 * every alias defined from it.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The app's colours and shapes.

val Accent = Color(0xFF09B2C0)
val TextPrimary = Color(0xFF1D1D1D)
val TextSecondary = Color(0xFF808080)
/**
 * ButtonPrimary, SelectedColor and several AppColors entries are this same Accent value, not
 * separate colours.
 */
val ButtonPrimary = Accent
val ButtonDisabled = Color(0xFFC4C8CE)
val SelectionBar = Color(0xFFE6F7F9)
val BadgeColor = Color(0xFFFF4B4B)
val SelectedColor = Accent
val UnselectedColor = Color(0xFF9EA3AA)
val SecondaryTextColor = TextSecondary
val HintColor = Color(0xFFD6F6F8)

val ButtonShape = RoundedCornerShape(24.dp)
val CardShape = RoundedCornerShape(16.dp)
val SmallShape = RoundedCornerShape(8.dp)
val DialogShape = RoundedCornerShape(20.dp)

object AppColors {
    val accent = Accent
    val secondaryText = TextSecondary
    val textSecondary = TextSecondary
    val cancelBackground = ButtonDisabled
    val starActive = Color(0xFFFFC233)
    val submitBackground = Accent
    val Primary = Accent
    // JvmName makes this getter getSecondaryTextColor on the JVM, so Java callers use that name
    // instead of getSecondaryText.
    @get:JvmName("getSecondaryTextColor")
    val SecondaryText = TextSecondary
    val primaryText = TextPrimary
    val link = Accent
    val buttonBackground = Accent
    val labelText = TextPrimary
}

object AppShapes {
    /**
     * These references are fully qualified to reach the top-level values. Inside this object, the
     * bare names CardShape and ButtonShape would mean the object's own members.
     */
    val dialog = app.ui.theme.DialogShape
    val button = app.ui.theme.ButtonShape

    /** Shape of the small row popup cards (Info/Uninstall, Select/Delete). */
    @JvmField
    val popup = RoundedCornerShape(8.dp)

    /** Names the home guide cards and the common popup use for the same shapes. */
    @get:JvmName("getGuideCardShape")
    val CardShape = app.ui.theme.CardShape
    /**
     * The JvmName annotations give Java callers the getters getGuideCardShape and
     * getGuideButtonShape for these two shapes.
     */
    @get:JvmName("getGuideButtonShape")
    val ButtonShape = app.ui.theme.ButtonShape
    val ItemShape = SmallShape
    val popupShape = DialogShape
    val buttonShape = app.ui.theme.ButtonShape
    @JvmField val cardShape = app.ui.theme.CardShape
    val rowShape = SmallShape
}
