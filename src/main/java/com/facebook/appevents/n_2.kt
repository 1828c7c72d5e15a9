package com.facebook.appevents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.clean.AppManageItem
import app.clean.AppManageViewModel
import app.cleaner.FileUtils
import app.home.NativeAdCollector
import app.ui.DrawableImage
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import androidx.navigation.NavHostController
import app.nav.AppManageScreen
import runtime.callComposable

/**
 * The app manager's composables. This is project code: the name only sits in this package, it is
 * not part of the Facebook SDK.
 */
object n_2 {

    /** Restarts the keep-alive foreground service so its notification is shown again (app.core.ScreenOnTask). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(context: android.content.Context, extra: Any?) = app.core.ScreenOnTask.start(true)

    /** Facebook app events: the push registration token (AppEventsLogger.setPushNotificationsRegistrationId). */
    @JvmStatic
    fun k(context: android.content.Context, token: String) = AppEventsLogger.setPushNotificationsRegistrationId(token)

    /** The app manager page (route "appManage"), called with an explicit Composer. */
    @JvmStatic
    fun b(navController: NavHostController, viewModel: AppManageViewModel, composer: Composer, changed: Int) =
        callComposable(composer) { AppManageScreen(navController, viewModel) }

    /**
     * One app row: icon, name and size. A tap opens the Info/Uninstall popup under the row
     * (NativeAdCollector, through ClickActionLambda 0, reads the row's layout coordinates).
     */
    @JvmStatic
    @Composable
    fun d(item: AppManageItem, viewModel: AppManageViewModel) {
        val coordinates = remember { mutableStateOf<Any?>(null) }
        Row(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates.value = it }
                .pointerInput(viewModel, item) { NativeAdCollector(viewModel, item, coordinates) }
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DrawableImage(item.icon, Modifier.size(40.dp))
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                Text(item.name, color = TextPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                Text(FileUtils.formatSize(1, item.size), color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
