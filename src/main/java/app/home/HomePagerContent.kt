/*
 * Draws one page of the home pager, alternating between a storage card and an ad banner by page
 * parity. The card reads the junk size from WatchLists.cleanupSignal as Compose state and the used
 * storage from the view model, so it redraws when either changes. The card also shows a used/total
 * line, a circular usage ring, and a looping Fast Clean animation. Every position and size on the
 * card is a design number multiplied by spacingState.value, so one Dp value scales the whole
 * layout.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.clean.HomeViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.cleaner.HomeSection
import app.cleaner.WatchLists
import app.cleaner.StorageUtils
import app.ads.AdBanner
import common.formatSize
import common.splitSize
import app.ui.theme.HintColor
import com.solmetro.clean.R

@Composable
fun PagerScope.HomePagerContent(
    page: Int,
    viewModel: HomeViewModel,
    navController: NavHostController,
    spacingState: MutableState<Dp>
) {

    // Even pages (0, 2, 4…) show the storage card; odd pages show the banner.
    if (page % 2 == 0) {

        // Keyed on the view model and nav controller, so the same ClickAction with index 0 is
        // reused across recompositions until either key changes.
        val onClickAction = remember(viewModel, navController) {
            ClickAction(
                viewModel,
                navController,
                0
            )
        }

        // The whole card is one click target. Its background image is stretched with FillBounds to
        // the card's exact size and drawn behind the children.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClickAction)
                .paint(painterResource(R.mipmap.bg_storage_card), contentScale = ContentScale.FillBounds)
        ) {

            // Text block pinned to the bottom-end corner, inset 57 units from the right and 88
            // from the bottom.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = spacingState.value * 57, bottom = spacingState.value * 88),
                horizontalAlignment = Alignment.End
            ) {

                // collectAsState subscribes to the flow, so every new junk-size value recomposes
                // this column.
                val junkSize = WatchLists.cleanupSignal.collectAsState()

                // Removable size: number enlarged, unit appended; negative means no storage access
                val sizeText = buildAnnotatedString {
                    if (junkSize.value >= 0L) {
                        val parts = splitSize(junkSize.value)
                        // Only the number span gets 36 sp; the unit keeps the 16 sp base size from
                        // the BasicText style below.
                        withStyle(SpanStyle(fontSize = 36.sp)) {
                            append(parts.first)
                        }
                        append(" " + parts.second)
                    } else {
                        append("No Access")
                    }
                }

                BasicText(
                    text = sizeText,
                    modifier = Modifier.fillMaxWidth().padding(bottom = 13.dp),
                    style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                )

                Text(
                    text = "files can be removed",
                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                    color = HintColor,
                    fontSize = 12.sp
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Used and total storage are formatted with different leading arguments to
                    // formatSize, then joined with a slash.
                    val usedFormatted = formatSize(1, viewModel.usedStorage.longValue)

                    val storageText =
                        usedFormatted + "/" + formatSize(0, StorageUtils.getTotalStorage())

                    Text(
                        text = storageText,
                        color = Color.White.copy(alpha = 0.84f),
                        style = MaterialTheme.typography.bodySmall
                    )

                    Image(
                        painter = painterResource(R.mipmap.ic_storage_small),
                        contentDescription = null,
                        modifier = Modifier.size(9.dp, 11.dp)
                    )
                }
            }

            // Square ring area, 102 units per side, offset 60 units from the left and 34 from the
            // top of the card.
            Box(
                modifier = Modifier
                    .padding(start = spacingState.value * 60, top = spacingState.value * 34)
                    .size(spacingState.value * 102),
                contentAlignment = Alignment.Center
            ) {

                // Float division of used bytes by total bytes. For example, 32 GB used of 64 GB
                // gives 0.5, which the ring draws as half full and the label shows as 50%.
                val usageRatio =
                    viewModel.usedStorage.longValue.toFloat() / StorageUtils.getTotalStorage()

                // The progress lambda reads the ratio captured in this composition. A butt cap and
                // zero gap make the filled arc and the white track meet edge to edge.
                CircularProgressIndicator(
                    progress = { usageRatio },
                    modifier = Modifier.rotate(0f).fillMaxSize(),
                    color = Color(0xFF3EFFCB),
                    strokeWidth = 12.dp,
                    trackColor = Color.White,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // toInt truncates rather than rounds, so a ratio of 0.996 displays as 99%.
                    val ratioPercentage = (usageRatio * 100).toInt()

                    Text(
                        text = "$ratioPercentage%",
                        color = Color.White,
                        fontSize = 20.sp,
                        style = MaterialTheme.typography.titleMedium
                    )

                    Text(
                        text = "Used",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 14.sp,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // The composition is null until the raw resource loads, so the animation draws nothing
            // on the first frames and then loops forever in a 280 × 40 unit strip near the bottom.
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.home_fast_clean)).value,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = spacingState.value * 27)
                    .width(spacingState.value * 280)
                    .height(spacingState.value * 40),
                iterations = LottieConstants.IterateForever
            )

            // Laid over the left part of the animation strip, inset 78 units from the left and 38
            // from the bottom.
            Text(
                text = "Fast Clean",
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = spacingState.value * 78, bottom = spacingState.value * 38)
                    .fillMaxWidth(),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    } else {

        Box(modifier = Modifier.fillMaxSize()) {

            // Banner side insets are 24 units on each side, scaled like the card.
            val horizontalPadding = spacingState.value * 24
            val category = HomeSection.HOME

            // The banner is pinned to the bottom of the page with a 32-unit bottom inset and fills
            // the remaining width; HomeSection.HOME is passed as its category.
            AdBanner(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        start = horizontalPadding,
                        end = horizontalPadding,
                        bottom = spacingState.value * 32
                    )
                    .fillMaxWidth(1f),
                category
            )
        }
    }
}
