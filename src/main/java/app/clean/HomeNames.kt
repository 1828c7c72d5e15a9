// The names app/clean/HomeViewModel.kt calls things by, pointing at the code that holds them.
package app.clean

import app.cleaner.HomeSection
import app.data.routes.CategoryKind
import app.cleaner.PermissionHelper
import com.solmetro.clean.SApp
import com.solmetro.clean.activity.MainActivity
import dialogs.DialogStates
import kotlinx.coroutines.CoroutineScope

/** The four flows the home view model collects for its whole life. */
internal suspend fun CoroutineScope.cleanFlow(viewModel: HomeViewModel) = FileFlowCollector(viewModel).invoke(this)
/**
 * Like cleanFlow, each of these suspends in the caller's scope with its own collector object built
 * for the same view model.
 */
internal suspend fun CoroutineScope.trimFlow(viewModel: HomeViewModel) = FileFlowCollector2(viewModel).invoke(this)
internal suspend fun CoroutineScope.downloadFlow(viewModel: HomeViewModel) = FileFlowCollector3(viewModel).invoke(this)
internal suspend fun CoroutineScope.playQueue(viewModel: HomeViewModel) = FileFlowCollector4(viewModel).invoke(this)

/**
 * Exposes SApp's companion instance in call form.
 */
internal fun SApp.Companion.getInstance(): SApp = instance

/** MainActivity's permission dialogs (storage, usage access, notification access). */
internal val MainActivity.Companion.overlayState get() = dialogStates
/**
 * Read as MainActivity.overlayState.dialog, this reaches the storage permission dialog state.
 */
internal val DialogStates.dialog get() = storagePermission
internal val DialogStates.sheet get() = usageAccess
internal val DialogStates.popup get() = notificationAccess

/** The section's current ad. */
internal val HomeSection.ad get() = current

/**
 * The receiver is ignored: the check runs on the helper passed as the argument.
 */
internal fun PermissionHelper.hasUsageStatsPermission(helper: PermissionHelper) = helper.hasUsageStatsPermission()

/**
 * Answers whether the app may post notifications, through the helper's areNotificationsEnabled.
 */
internal fun PermissionHelper.isNotificationEnabled() = areNotificationsEnabled()

/** The feature names app/clean/FunctionGuideViewModel.kt uses. */
internal val CategoryKind.Companion.NOTIFICATION_CLEANER get() = CategoryKind.CLEAN_NOTICE
/**
 * Some old names differ from the values they return: RUNNING_PROCESS gives RAM_MANAGE and
 * ALL_FILE_MANAGER gives FILE_MANAGE.
 */
internal val CategoryKind.Companion.REDUNDANT_FILES get() = CategoryKind.REDUNDANT
internal val CategoryKind.Companion.DUPLICATE_PHOTOS get() = CategoryKind.DUPLICATE_PHOTO
internal val CategoryKind.Companion.APP_MANAGER get() = CategoryKind.APP_MANAGE
internal val CategoryKind.Companion.RUNNING_PROCESS get() = CategoryKind.RAM_MANAGE
internal val CategoryKind.Companion.ALL_FILE_MANAGER get() = CategoryKind.FILE_MANAGE
internal val CategoryKind.Companion.MANAGE_IMAGE get() = CategoryKind.IMAGE
internal val CategoryKind.Companion.MANAGE_VIDEO get() = CategoryKind.VIDEO
internal val CategoryKind.Companion.MANAGE_AUDIO get() = CategoryKind.AUDIO
