package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import app.ui.theme.AppShapes
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solmetro.clean.R

/**
 * The row popup card: 116 dp wide, white, 4 dp elevated, holding [ActionCardContent] of [variant]
 * (0 Info/Uninstall, any other Select/Delete); [onAction] gets 0 for the first row, 1 for the
 * second, after [onDismiss].
 */
@Composable
fun ActionCard(onDismiss: () -> Unit, onAction: (Int) -> Unit, variant: Int) {
    Card(
        Modifier.width(116.dp),
        shape = AppShapes.popup,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(4.dp),
    ) {
        // ActionCardContent is the card's content body in its compiled form (scope, composer,
        // changed).
        val content = remember(onDismiss, onAction, variant) { ActionCardContent(onDismiss, { onAction(it as Int) }, variant) }
        content.invoke(this, currentComposer, 0)
    }
}

/**
 * A 118 dp looping animation; a tap opens the main clean feature through ToggleSelectAction type 1.
 */
@Composable
fun HomeLottieEntry(viewModel: HomeViewModel, navController: NavHostController) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.home_entry))
    val onClick = remember(viewModel, navController) { ToggleSelectAction(viewModel, navController, 1) }
    LottieAnimation(
        composition,
        Modifier.size(118.dp).clickable { onClick.invoke() },
        iterations = LottieConstants.IterateForever,
    )
}
