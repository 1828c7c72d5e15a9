/*
 * Provides the two empty states of the notification cleaner. ScanningScreen explains the feature
 * and offers an Enable button wired to a ResetAction with code 1, built once for each view model.
 * EnableNotificationScreen is an icon and static text with no input. Neither screen holds state of
 * its own, so the caller decides which one appears.
 */
package app.ui.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.clean.CleanViewModel
import app.home.ResetAction
import app.ui.AppIconButton
import app.ui.theme.Accent
import app.ui.theme.ButtonShape
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.solmetro.clean.R

/**
 * Shown while notification access is not granted: what the cleaner does and a button that opens
 * the access settings (ResetAction 1 sets isScanning once it returns).
 */
@Composable
fun ScanningScreen(viewModel: CleanViewModel) {
    // Remembered by view model, so recompositions reuse one action instead of creating a new
    // object each time.
    val onEnable = remember(viewModel) { ResetAction(viewModel, 1) }
    Column(Modifier.fillMaxWidth().padding(top = 40.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // aspectRatio sets the height from the width that remains inside the 24 dp side padding.
        // For example, 300 dp of width gives about 129 dp of height.
        AppIconButton(
            R.mipmap.img_notification_preview,
            Modifier.padding(horizontal = 24.dp).fillMaxWidth().aspectRatio(2.326241f),
        )
        Text(
            "Block and clean redundant notifications with just one click",
            Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        Text(
            "Allow notification access to use the Notification Cleaner",
            Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
            color = TextSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // The fraction sizes the button against the column width: a 360 dp column gives a button
        // about 246 dp wide. Background and clickable come before the 13.5 dp vertical padding, so
        // the coloured pill and the touch area both include it.
        Text(
            "Enable",
            Modifier
                .padding(top = 32.dp)
                .fillMaxWidth(0.68266666f)
                .background(Accent, ButtonShape)
                .clickable { onEnable.invoke() }
                .padding(vertical = 13.5.dp),
            color = Color.White,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/** Shown when access is granted but no notification has been blocked yet. */
@Composable
fun EnableNotificationScreen() {
    // Nothing on this screen is clickable; it only informs. Its content starts 80 dp down, against
    // 40 dp on ScanningScreen.
    Column(Modifier.fillMaxWidth().padding(top = 80.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AppIconButton(R.mipmap.ic_notification, Modifier.size(64.dp))
        Text(
            "No notifications yet",
            Modifier.padding(top = 20.dp),
            color = TextPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            "Notifications will be blocked and listed here",
            Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
            color = TextSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
