/*
 * Supplies a dialog's box content as a plain function object. invoke passes the composer to
 * callComposable, which runs Content. Content draws a single notification-permission image button
 * with 30dp of top padding.
 */
package app.nav

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import widget.AppIconButton
import runtime.callComposable
import com.solmetro.clean.R

object CommonDialogContent : (BoxScope, Composer, Int) -> Unit {
    /** The compiled form of the dialog's BoxScope content lambda (ComposeSingletons). */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) =
        callComposable(composer) { Content(scope) }

    @Composable
    fun Content(scope: BoxScope) {
        // The width is 79.14% of the box, and aspectRatio 2.58 sets the height from it. For
        // example, a 326dp-wide box gives a button about 258dp wide and 100dp tall.
        AppIconButton(
            R.mipmap.img_permission_notification,
            Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(0.79141104f)
                .aspectRatio(2.58f),
        )
    }
}
