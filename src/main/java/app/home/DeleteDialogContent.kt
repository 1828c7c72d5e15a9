/*
 * Renders one of three dialog cards in Compose: a files-only delete confirmation, a
 * folders-and-files delete confirmation, or a five-star rating prompt. The instance itself is the
 * composable lambda, so callers build it with one of the two public constructors and then invoke
 * it. Both constructors feed one private constructor that stores the variant plus two untyped
 * slots, payload and onConfirm, whose meaning depends on the variant. invoke casts those slots
 * back according to the branch it takes. Every action button calls onDismiss first and then its
 * action callback, on the same click.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.ResourceImage
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import com.solmetro.clean.R

/**
 * Dialog body: variant 0 confirms deleting files, variant 1 confirms deleting
 * folders and files, any other variant asks the user to rate the app.
 */
class DeleteDialogContent private constructor(
    private val variant: Int,
    private val onDismiss: () -> Unit,
    private val payload: Any,
    private val onConfirm: Any,
) : (@Composable () -> Unit) {

    /**
     * Builds the rating variant by fixing variant to 2. The rating callback goes into the payload
     * slot and the Context into the onConfirm slot, crossed relative to the names. The else branch
     * of invoke reads them back in that same crossed order.
     */
    constructor(context: Context, onDismiss: () -> Unit, api: (Int) -> Unit) : this(2, onDismiss, api, context)

    /**
     * Builds a delete variant, with payload carrying the counts and variant choosing the layout.
     * Callers pass 0 or 1 here: any other value routes to the rating branch, which expects a
     * Context in onConfirm and a callback in payload rather than the lambda and Pair this
     * constructor stores.
     */
    constructor(onDismiss: () -> Unit, payload: Pair<Int, Int>, onConfirm: () -> Unit, variant: Int) :
        this(variant, onDismiss, payload, onConfirm)

    @Composable
    override fun invoke() {
        // Each branch casts the untyped slots back to the types its constructor stored. A mismatch
        // between variant and constructor only surfaces when the cast runs during composition, not
        // at construction.
        when (variant) {
            0 -> {
                // Only the first element is read, so the second value of the pair has no effect in
                // this variant. For example, Pair(12, 0) and Pair(12, 99) both render the same
                // count of 12.
                val fileCount = (payload as Pair<Int, Int>).first
                val onConfirm = this.onConfirm as () -> Unit
                // The card spans a fixed fraction of the available width and grows vertically to
                // fit its content. The white background is clipped to the dialog shape.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.8693333f)
                        .wrapContentHeight()
                        .background(Color.White, AppShapes.dialog),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // ColumnScope.align pushes the close icon to the end edge while the rest of
                    // the column stays centered. Tapping it only dismisses and never calls
                    // onConfirm.
                    ResourceImage(
                        R.mipmap.ic_dialog_close,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 16.dp, end = 16.dp)
                            .size(28.dp)
                            .clickable { onDismiss() }
                    )
                    ResourceImage(R.mipmap.img_delete, modifier = Modifier.size(92.dp))
                    // Builds one annotated string so only the count takes the accent color while
                    // the surrounding words keep the title style. With fileCount 12 this shows
                    // "Delete 12 files permanently" with "12" highlighted.
                    BasicText(
                        text = buildAnnotatedString {
                            append("Delete ")
                            withStyle(SpanStyle(color = AppColors.accent)) {
                                append("$fileCount")
                            }
                            append(" files permanently")
                        },
                        modifier = Modifier
                            .padding(start = 25.dp, top = 18.dp, end = 25.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.titleLarge.copy(color = Color.Black, fontSize = 22.sp)
                    )
                    Text(
                        text = "This deletion is permanent and the\nfile cannot be restored",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = AppColors.secondaryText,
                            fontSize = 14.sp
                        )
                    )
                    // The two buttons split the padded row equally through weight(1f), with a 13dp
                    // gap between them.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 32.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(13.dp)
                    ) {
                        // Modifier order matters here. background and clickable come before the
                        // vertical padding, so both the colored shape and the tap target include
                        // the 13dp padding around the label.
                        Text(
                            text = "Cancel",
                            modifier = Modifier
                                .weight(1f)
                                .background(AppColors.cancelBackground, AppShapes.button)
                                .clickable { onDismiss() }
                                .padding(vertical = 13.dp),
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                        )
                        Text(
                            text = "Delete",
                            modifier = Modifier
                                .weight(1f)
                                .background(AppColors.accent, AppShapes.button)
                                .clickable {
                                    // Dismiss is requested first and confirm runs right after in
                                    // the same click handler, so the confirm work still runs even
                                    // though the dialog has already been asked to close.
                                    onDismiss()
                                    onConfirm()
                                }
                                .padding(vertical = 13.dp),
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                        )
                    }
                }
            }
            1 -> {
                // Destructures both counts from the pair. For example, Pair(3, 40) renders "Delete
                // 3 folder and 40 files permanently" with 3 and 40 in the accent color.
                val (folderCount, fileCount) = payload as Pair<Int, Int>
                val onConfirm = this.onConfirm as () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.8693333f)
                        .wrapContentHeight()
                        .background(Color.White, AppShapes.dialog),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ResourceImage(
                        R.mipmap.ic_dialog_close,
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(top = 16.dp, end = 16.dp)
                            .size(28.dp)
                            .clickable { onDismiss() }
                    )
                    ResourceImage(R.mipmap.img_delete, modifier = Modifier.size(92.dp))
                    BasicText(
                        text = buildAnnotatedString {
                            append("Delete ")
                            // Each count gets its own accent span, while the connecting words
                            // between them stay in the base title style.
                            withStyle(SpanStyle(color = AppColors.accent)) {
                                append("$folderCount")
                            }
                            append(" folder and ")
                            withStyle(SpanStyle(color = AppColors.accent)) {
                                append("$fileCount")
                            }
                            append(" files permanently")
                        },
                        modifier = Modifier
                            .padding(start = 25.dp, top = 18.dp, end = 25.dp)
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.titleLarge.copy(color = Color.Black, fontSize = 22.sp)
                    )
                    Text(
                        text = "This deletion is permanent and the\nfile cannot be restored",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = AppColors.secondaryText,
                            fontSize = 14.sp
                        )
                    )
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 32.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(13.dp)
                    ) {
                        Text(
                            text = "Cancel",
                            modifier = Modifier
                                .weight(1f)
                                .background(AppColors.cancelBackground, AppShapes.button)
                                .clickable { onDismiss() }
                                .padding(vertical = 13.dp),
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                        )
                        Text(
                            text = "Delete",
                            modifier = Modifier
                                .weight(1f)
                                .background(AppColors.accent, AppShapes.button)
                                .clickable {
                                    // Same order as the files-only variant: onDismiss runs first,
                                    // then onConfirm, both inside one click.
                                    onDismiss()
                                    onConfirm()
                                }
                                .padding(vertical = 13.dp),
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                        )
                    }
                }
            }
            else -> {
                // Reads back the crossed slots written by the rating constructor: onConfirm holds
                // the Context, used only for the app name, and payload holds the callback that
                // receives the chosen rating.
                val context = onConfirm as Context
                val api = payload as (Int) -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.8693333f)
                        .wrapContentHeight()
                        .background(Color.White, AppShapes.dialog),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Holds the number of selected stars and starts at 5, so all stars are lit
                    // before any tap. remember keeps the value across recompositions of this
                    // branch, but it starts again at 5 if the dialog leaves the composition and is
                    // shown anew.
                    var rating by remember { mutableIntStateOf(5) }
                    // A Box lets the close icon overlap the top-end corner of the centered rating
                    // image instead of taking a row of its own.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        ResourceImage(
                            R.mipmap.img_rating,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .padding(top = 15.dp)
                                .size(126.dp)
                        )
                        ResourceImage(
                            R.mipmap.ic_dialog_close,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 16.dp, end = 16.dp)
                                .size(28.dp)
                                .clickable { onDismiss() }
                        )
                    }
                    // The title embeds the app name read from string resources through the stored
                    // Context.
                    Text(
                        text = "Do you like ${context.getString(R.string.app_name)}?",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The first padding adds space above. fillMaxWidth then takes the full width,
                    // and the later horizontal padding insets the text 40dp from each side of that
                    // width.
                    Text(
                        text = "We hope you're enjoying the app! Your review helps us keep making it better.",
                        modifier = Modifier
                            .padding(top = 15.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        color = AppColors.secondaryText,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp),
                        horizontalArrangement = Arrangement.spacedBy(13.dp, Alignment.CenterHorizontally)
                    ) {
                        // i runs from 1 to 5, and star i is tinted active when i is at most
                        // rating, otherwise grey. For example, tapping the third star sets rating
                        // to 3, which lights stars 1 to 3 and greys stars 4 and 5. No tap can set
                        // a value below 1.
                        for (i in 1 until 6) {
                            val color = if (i <= rating) {
                                AppColors.starActive
                            } else Color(0xFFE5E9F0)
                            // Each star sets rating to its own index on tap. The state write
                            // triggers recomposition, and that recomposition re-tints every star.
                            ResourceImage(
                                R.mipmap.ic_star,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clickable { rating = i },
                                colorFilter = ColorFilter.tint(color)
                            )
                        }
                    }
                    // Submits whatever rating is current, which is 5 if the user never tapped a
                    // star. The tap target includes the inner 13dp padding but not the outer
                    // margins set by the first padding.
                    Text(
                        text = "Submit",
                        modifier = Modifier
                            .padding(start = 35.dp, top = 24.dp, end = 35.dp, bottom = 32.dp)
                            .fillMaxWidth()
                            .background(AppColors.submitBackground, AppShapes.button)
                            .clickable {
                                // Dismiss is requested before the callback receives the rating.
                                // Both happen on the same click, so the value passed is the one
                                // shown when Submit was tapped.
                                onDismiss()
                                api(rating)
                            }
                            .padding(vertical = 13.dp),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}
