/*
 * Draws one clickable home card row from a drawable resource id and label text. Its click goes to
 * a mode 0 HomeActionLambda built from index, so the card's index is also the action it triggers.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clean.HomeViewModel
import app.ui.ResourceImage
import com.solmetro.clean.R

/**
 * Content of a home card: an icon, a label and a trailing arrow.
 * Clicking the row runs the [HomeActionLambda] for [index].
 */
public class WidgetCardContent(

    val index: Int,

    val context: Context,

    val model: HomeViewModel,

    val label: Pair<Int, String>

) {

    @Composable
    public fun invoke(card: ColumnScope) {
        // Keyed on index, context and model, so the same handler instance survives recomposition
        // and a new one is built only when one of these changes.
        val onClick = remember(index, context, model) { HomeActionLambda(index, context, model) }

        // clickable comes before padding, so the whole row, including its 20 dp padding, responds
        // to a tap.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(onClick = onClick)
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Card icon
            ResourceImage(label.first, Modifier.size(36.dp))

            // Label text
            Text(
                text = label.second,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                style = MaterialTheme.typography.bodyMedium
            )

            // Trailing arrow icon
            ResourceImage(R.mipmap.ic_arrow_card, Modifier.size(24.dp))
        }
    }
}
