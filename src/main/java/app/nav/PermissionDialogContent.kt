/*
 * Draws a white permission dialog that is 86.9% of the available width. A 160dp header holds a
 * close icon at the top right and the given icon at the bottom centre, followed by the title, the
 * subtitle and an Allow button. The close icon calls only onConfirm. Allow calls onConfirm and
 * then onAllow(true), so this dialog never passes false to onAllow.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Accent
import app.ui.theme.ButtonShape
import app.ui.theme.DialogShape
import app.ui.theme.TextSecondary
import widget.AppIconButton
import com.solmetro.clean.R

class PermissionDialogContent(
    private val title: String,
    private val subtitle: String,
    private val onConfirm: () -> Unit,
    private val onAllow: (Boolean) -> Unit,
    private val iconRes: Int,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8693333f)
                .wrapContentHeight()
                .background(Color.White, DialogShape),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp),
            ) {
                // The clickable sits after size and align, so only the 28dp icon responds to taps,
                // inset 16dp from the corner.
                AppIconButton(
                    R.mipmap.ic_dialog_close,
                    Modifier
                        .padding(16.dp)
                        .size(28.dp)
                        .align(Alignment.TopEnd)
                        .clickable { onConfirm() },
                )
                AppIconButton(
                    iconRes,
                    Modifier
                        .size(126.dp)
                        .align(Alignment.BottomCenter),
                )
            }
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 21.dp),
                style = MaterialTheme.typography.titleLarge.copy(color = Color.Black, fontSize = 22.sp),
            )
            // The horizontal padding comes before fillMaxWidth, so the subtitle spans the column
            // width minus 60dp. The top padding then adds a 16dp gap above it.
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = 30.dp)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = TextSecondary, fontSize = 14.sp),
            )
            // The outer padding lies outside the background, which insets the accent button by
            // 35dp at the sides and 32dp above and below. The inner 13dp padding comes after
            // background and clickable, so both the colour and the tap area include it.
            Text(
                text = "Allow",
                modifier = Modifier
                    .padding(horizontal = 35.dp, vertical = 32.dp)
                    .fillMaxWidth()
                    .background(Accent, ButtonShape)
                    .clickable {
                        // onConfirm runs before onAllow. Any caller that relies on the dialog
                        // closing before the permission flow continues depends on this order.
                        onConfirm()
                        onAllow(true)
                    }
                    .padding(vertical = 13.dp),
                style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
            )
        }
    }
}
