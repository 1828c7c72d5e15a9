// Member names the code in app/data/routes reads from library and project classes
// (the compiled, partly obfuscated names), each pointing at the real member.
package app.data.routes

import android.content.Intent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.AnnotatedString
import app.clean.CleanViewModel
import app.clean.FileManageItem
import app.clean.FileScanViewModel
import app.cleaner.AdUnit2
import app.cleaner.NotificationWrap
import app.cleaner.PermissionHelper
import app.nav.ThunkFunction
import app.notification.NotificationRecord
import app.ui.NativeAdView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import androidx.work.Logger
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkProgressDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkSpecDao
import app.clean.CleanMediaItem
import app.clean.HomeMenuItem
import app.clean.RedundantFileViewModel
import app.cleaner.MediaIdLoader
import app.cleaner.MediaStoreHelper
import app.cleaner.StorageUtils

/** Recounts the MediaStore tables (MediaIdLoader). */
fun MediaStoreHelper.refresh() = MediaIdLoader().load()

/** Deletes the given paths on IO and has the media scanner rescan them (startScan). */
fun StorageUtils.deleteFiles(paths: ArrayList<Any?>) = startScan(paths.map { it as String? })

val CleanMediaItem.type: Int get() = viewType
val CleanMediaItem.children: ArrayList<CleanMediaItem>? get() = childList
val CleanMediaItem.isSelected: Boolean get() = selected
val CleanMediaItem.uri: String get() = filePath

val HomeMenuItem.redDotVisible: MutableState<Boolean> get() = red
val HomeMenuItem.itemCount: MutableIntState get() = count

val RedundantFileViewModel.cleanedSize: MutableLongState get() = selectedSize

// WorkManager's Logger and database
fun Logger.a(tag: String, message: String) = debug(tag, message)
fun Logger.g(tag: String, message: String) = warning(tag, message)
fun Logger.c(tag: String, message: String, throwable: Throwable) = error(tag, message, throwable)
fun WorkDatabase.w(): WorkSpecDao = workSpecDao()
fun WorkDatabase.v(): WorkProgressDao = workProgressDao()
fun WorkSpecDao.l(id: String): WorkSpec? = getWorkSpec(id)
@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()
@Suppress("DEPRECATION")
fun RoomDatabase.p() = setTransactionSuccessful()
@Suppress("DEPRECATION")
fun RoomDatabase.j() = endTransaction()

// UiActionHandler: notification cleaner, file manager, ad container, clickable text
fun CleanViewModel.handleItem(item: NotificationWrap) = removeNotification(item)
val NotificationWrap.info: NotificationRecord get() = notification
/** The app details settings page (its permissions) of [packageName]. */
fun PermissionHelper.settingsIntent(packageName: String): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
fun FileScanViewModel.applyChoice(enabled: Boolean, item: FileManageItem) = setSelectionMode(enabled, item)
fun FileScanViewModel.dismissChoice(item: FileManageItem) = onDeleteClick(item)
var NativeAdView.adUnit: AdUnit2?
    get() = nativeAd
    set(value) {
        nativeAd = value
    }
val NativeAdView.onAdShown: ThunkFunction? get() = adFillCallback
val AdUnit2.onDismiss: (() -> Any?)? get() = destroy
fun AnnotatedString.b(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

/** The controller's current back stack entry as it changes. */
val NavHostController.E: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
