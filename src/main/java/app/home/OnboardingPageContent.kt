/*
 * Draws one of three white onboarding cards, chosen by an integer page index. Each card has a
 * tinted or image header, a title, a two-line hint and one full-width primary button. No state is
 * held here; taps are only reported through the two callbacks, and the caller decides what happens
 * next. Every close icon in a header corner calls only onAddToHome, while every primary button
 * calls onAddToHome and then onGrant, in that order, within one click. Width, button styling and
 * click wiring are repeated inline in each branch rather than shared.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import images.DrawableImage
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import com.solmetro.clean.R

@Composable
internal fun OnboardingPageContent(
    page: Int,
    onAddToHome: () -> Unit,
    onGrant: () -> Unit,
) {
    // Only 0 and 1 are matched exactly; any other value, including negative or larger page
    // numbers, shows the third card, so another page needs its own branch before else.
    when (page) {
        // The card takes 0.8693333 of the parent's maximum width, for example about 260.8dp in a
        // 300dp-wide slot. It is clipped to CardShape before a plain rectangle background is
        // drawn, so both the white fill and the tinted header inside are cut to the card outline.
        0 -> Column(
            modifier = Modifier.fillMaxWidth(0.8693333f).wrapContentHeight().clip(AppShapes.CardShape).background(
                Color.White, RectangleShape
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box stacks its children, and the close icon is declared after the Column, so it is
            // drawn above the header content at the top end.
            Box(
                modifier = Modifier.fillMaxWidth().background(Color(0xFFD2ECEE), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Height follows width: in a 300dp-wide card the image is about 153.7dp wide
                    // and 153.7 / 1.6213592 ≈ 94.8dp tall, so it scales with the card without
                    // distorting.
                    DrawableImage(R.drawable.ic_add_widget, Modifier.padding(top = 14.dp).fillMaxWidth(0.5122699f).aspectRatio(1.6213592f))
                    Text(
                        text = "Storage", color = AppColors.SecondaryText, fontSize = 11.sp
                    )
                    Text(
                        text = "4×2", modifier = Modifier.padding(bottom = 12.dp), color = AppColors.SecondaryText, fontSize = 11.sp
                    )
                }
                // Close button in the top end corner
                DrawableImage(R.drawable.ic_add_circle_raw, Modifier.padding(16.dp).align(Alignment.TopEnd).size(28.dp).clickable { onAddToHome() })
            }
            Text(
                text = "Add to Home Screen", modifier = Modifier.padding(top = 15.dp), color = Color.Black, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
            )
            // trimIndent drops the first and last blank lines and the shared indentation, leaving
            // exactly two lines joined by a newline; uneven indentation in the literal would leave
            // spaces in the shown text.
            Text(
                text = """
                Click "Add" to quickly add or long
                press the screen to add a widget
            """.trimIndent(),
                modifier = Modifier.padding(top = 16.dp),
                color = AppColors.SecondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // Modifier order matters here. The outer padding is a margin outside the colored
            // button, and clickable comes after background, so only the colored area responds. The
            // final vertical padding sits inside that area, making the 13dp bands tappable too.
            // One tap fires both callbacks, onAddToHome first.
            Text(
                text = "Add", modifier = Modifier.padding(start = 35.dp, top = 16.dp, end = 35.dp, bottom = 24.dp).fillMaxWidth().background(AppColors.Primary, AppShapes.ButtonShape).clickable { onAddToHome(); onGrant() }.padding(vertical = 13.dp), style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
            )
        }

        // Here the card is a Box instead of a Column, so the close icon and the content Column
        // overlap at the top; the icon is declared first and is therefore drawn beneath the
        // Column.
        1 -> Box(
            modifier = Modifier.fillMaxWidth(0.8693333f).wrapContentHeight().clip(AppShapes.CardShape).background(
                Color.White, RectangleShape
            ), contentAlignment = Alignment.TopCenter
        ) {
            // Close button in the top end corner
            DrawableImage(R.drawable.ic_add_circle_raw, Modifier.padding(16.dp).size(28.dp).align(Alignment.TopEnd).clickable { onAddToHome() })
            Column(
                modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In a 300dp-wide card the image is about 220.9dp wide and 220.9 / 2.0338984 ≈
                // 108.6dp tall.
                DrawableImage(R.drawable.ic_noti, Modifier.padding(top = 31.dp).fillMaxWidth(0.73619634f).aspectRatio(2.0338984f))
                Text(
                    text = """
                    Don't miss important
                    notifications
                """.trimIndent(),
                    modifier = Modifier.padding(top = 11.dp),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
                )
                // No textAlign is set here, unlike the other hint texts, so its two lines use the
                // default start alignment inside the horizontally centered Text.
                Text(
                    text = """
                    Enable notifications to receive
                    important information
                """.trimIndent(),
                    modifier = Modifier.padding(top = 16.dp),
                    color = AppColors.SecondaryText,
                    fontSize = 14.sp
                )
                // Same click wiring as the Add button: onAddToHome runs before onGrant on a single
                // tap.
                Text(
                    text = "Grant", modifier = Modifier.padding(start = 35.dp, top = 16.dp, end = 35.dp, bottom = 24.dp).fillMaxWidth().background(AppColors.Primary, AppShapes.ButtonShape).clickable { onAddToHome(); onGrant() }.padding(vertical = 13.dp), style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                )
            }
        }

        else -> Column(
            modifier = Modifier.fillMaxWidth(0.8693333f).wrapContentHeight().background(
                Color.White, AppShapes.CardShape
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In this branch the card is not clipped; CardShape only shapes the white background.
            // This header's own 16dp top rounding gives its top corners their shape, and its close
            // icon uses 8dp padding instead of 16dp.
            Box(
                modifier = Modifier.fillMaxWidth().background(Color(0xFFD2ECEE), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Step 1", modifier = Modifier.padding(top = 16.dp, bottom = 8.dp), color = AppColors.Primary, fontSize = 16.sp
                    )
                    // Padding, then a white ItemShape background, then inner padding: the 24dp
                    // outer inset shows the tinted header around the white row, and the 12dp by
                    // 8dp inset keeps the content off its edges.
                    Row(
                        modifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth().background(Color.White, AppShapes.ItemShape).padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically
                    ) {
                        DrawableImage(R.drawable.ic_clean_up, Modifier.padding(end = 12.dp).size(32.dp))
                        // weight(1f) gives this text whatever width the icon and "Now" leave, so a
                        // long message wraps onto more lines instead of pushing "Now" out of the
                        // row.
                        Text(
                            text = "Clean up with one click to free up more space", modifier = Modifier.weight(1f).padding(end = 12.dp), color = Color.Black, fontSize = 14.sp
                        )
                        Text(
                            text = "Now", color = AppColors.SecondaryText, fontSize = 12.sp
                        )
                    }
                    Text(
                        text = "Step 2", modifier = Modifier.padding(top = 16.dp, bottom = 8.dp), color = AppColors.Primary, fontSize = 16.sp
                    )
                    // In a 300dp-wide card the image is about 242.9dp wide and 242.9 / 1.2941177 ≈
                    // 187.7dp tall, the tallest header image of the three cards.
                    DrawableImage(R.drawable.ic_arrow_down, Modifier.padding(bottom = 18.dp).fillMaxWidth(0.80981594f).aspectRatio(1.2941177f))
                }
                // Close button in the top end corner
                DrawableImage(R.drawable.ic_add_circle_raw, Modifier.padding(8.dp).size(28.dp).align(Alignment.TopEnd).clickable { onAddToHome() })
            }
            Text(
                text = "Don't miss important tips", modifier = Modifier.padding(top = 6.dp), color = Color.Black, fontSize = 20.sp, fontWeight = FontWeight.Bold
            )
            Text(
                text = """
                Enable notifications to receive
                suggestions that matter.
            """.trimIndent(),
                modifier = Modifier.padding(top = 12.dp),
                color = AppColors.SecondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            // Same wiring as the other primary buttons: one tap calls onAddToHome, then onGrant.
            Text(
                text = "Grant", modifier = Modifier.padding(start = 35.dp, top = 16.dp, end = 35.dp, bottom = 24.dp).fillMaxWidth().background(AppColors.Primary, AppShapes.ButtonShape).clickable { onAddToHome(); onGrant() }.padding(vertical = 13.dp), style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
            )
        }
    }
}
