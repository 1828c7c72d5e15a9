// Member names the code in app/nav reads from library and project classes (the
// compiled, mostly obfuscated names), each pointing at the real member.
package app.nav

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.solmetro.clean.activity.MainActivity
import com.solmetro.clean.activity.TransActivity
import app.data.routes.CategoryKind
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpecDao
import app.clean.AppManageViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FirstScanViewModel
import app.clean.LoadingViewModel
import app.cleaner.AdManager
import app.cleaner.AdUnit2
import app.cleaner.StorageUtils
import java.io.File
import androidx.activity.ComponentActivity

// core.AdRequest / core.MaxAdInstance / core.FileUtils (app.cleaner)
/** The ad format ("int", "open", ...). */
val AdUnit2.format: String get() = type
/** Full-screen ads shown on [countDate]. */
var AdManager.fullAdShowCount: Long
    get() = shownCount
    set(value) {
        shownCount = value
    }
val AdManager.countDate: String get() = today
fun StorageUtils.sizeOf(file: File): Long = folderSize(file)

// viewmodel.* (app.clean)
val AppManageViewModel.selection get() = selectedData
val FirstScanViewModel.scanEnabled: MutableState<Boolean> get() = isLoading
val LoadingViewModel.percent: MutableIntState get() = progress
val DuplicateFileViewModel.status: MutableIntState get() = progress
fun MutableIntState.g(): Int = intValue

// WorkManager (i2.m_2 = WorkContinuationImpl, i2.r_2 = WorkManagerImpl) and Room
val WorkContinuationImpl.j: List<String> get() = ids
val WorkContinuationImpl.f: WorkManagerImpl get() = workManagerImpl
val WorkManagerImpl.a: Context get() = applicationContext
val WorkManagerImpl.b: Configuration get() = configuration
val WorkManagerImpl.c: WorkDatabase get() = workDatabase
val WorkManagerImpl.e: List<Scheduler> get() = schedulers
fun WorkDatabase.w(): WorkSpecDao = workSpecDao()
@Suppress("DEPRECATION")
fun RoomDatabase.c() = beginTransaction()
@Suppress("DEPRECATION")
fun RoomDatabase.p() = setTransactionSuccessful()
@Suppress("DEPRECATION")
fun RoomDatabase.j() = endTransaction()

fun OnBackPressedDispatcher.c() = onBackPressed()
fun Density.b0(px: Int): Dp = px.toDp()

// Route screens
fun NavBackStackEntry.a(): Bundle? = arguments
/** The feature a route without a valid "function" argument opens. */
val CategoryKind.Companion.DEFAULT: CategoryKind get() = CategoryKind.REDUNDANT

// MainActivity's navigation controller, TransActivity's two overlays
val MainActivity.controller: NavHostController? get() = routeController
/** The force-stop tip overlay. */
@Composable
fun TransActivity.DefaultContent() = ForceStopTip(0, currentComposer)
/** The permission guide overlay for [step]. */
@Composable
fun TransActivity.StepContent(step: Int) = PermissionGuide(step, currentComposer, 0)
