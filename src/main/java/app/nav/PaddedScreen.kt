/*
 * Draws a dimmed full-screen overlay as Scaffold content and shows one of the TransActivity's
 * composables inside it. invoke passes the Scaffold padding to Content through callComposable.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.solmetro.clean.activity.TransActivity
import runtime.callComposable

class PaddedScreen(
    private val activity: TransActivity,
    private val step: Int
) : (PaddingValues, Composer, Int) -> Unit {
    /** The compiled form of the Scaffold content lambda (AppBarContent). */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) =
        callComposable(composer) { Content(paddingValues) }

    /**
     * Because clickable and background come before padding, the bottom padding area is also dimmed
     * and clickable, and only the inner content is inset.
     */
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Keyed on activity, so the same FinishAction is kept across recompositions.
        val onClick = remember(activity) { FinishAction(activity, 1) }
        Box(
            // 半透明全屏遮罩，点击时执行 activity 回调
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick)
                .background(
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = RectangleShape
                )
                .padding(bottom = paddingValues.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) {
            // Any step other than 0, including a negative one, is handed to StepContent.
            if (step == 0) {
                activity.DefaultContent()
            } else {
                activity.StepContent(step)
            }
        }
    }
}
