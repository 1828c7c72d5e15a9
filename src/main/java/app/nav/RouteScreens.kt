/*
 * Holds the composables the navigation routes show. Most screens are a single call to
 * CleanerScreen with a case number. CleanerScreen first ties the view model to the screen's
 * lifecycle through ObserveLifecycle, then draws the page body that CleanerScreens builds for that
 * case inside a white Scaffold. FeatureScanScreen also starts the scan, and HomeScreen adds a
 * startup collector and its own content builder. FirstScanScreen lays out its device rows and
 * Start button directly from its view model's state, and the button only accepts taps once that
 * state marks it ready.
 */
package app.nav

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.CleanViewModel
import app.clean.DetailViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileScanViewModel
import app.clean.FirstScanViewModel
import app.clean.FunctionGuideViewModel
import app.clean.HomeViewModel
import app.clean.LoadingViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel
import app.clean.ScanPageViewModel
import app.clean.scanStart
import app.data.routes.LifecycleListener
import app.data.routes.StartupCollectLauncher
import app.data.routes.UiActionHandler
import app.home.CleanerScreenContent
import app.home.CleanerScreens
import app.ui.theme.Accent
import app.ui.theme.ButtonDisabled
import app.ui.theme.ButtonShape
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary

// The screens of the navigation routes (ScreenComposable, NavGraphSetup). Each one keeps its
// view model as an observer of the route's lifecycle and draws its page in a Scaffold.

/** Adds [viewModel] to the screen's lifecycle while the screen is shown (UiActionHandler 0). */
@Composable
fun ObserveLifecycle(viewModel: LifecycleListener) {
    // Inside a NavHost this is the lifecycle of the route's back stack entry, so the observer
    // follows the route rather than the activity.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on both the lifecycle and the view model, so if either changes, the old effect is
    // disposed before the new one registers. The cast to DisposableEffectResult fails at runtime
    // if UiActionHandler variant 0 returns anything else.
    DisposableEffect(lifecycle, viewModel) { UiActionHandler(0, lifecycle, viewModel).invoke(this) as DisposableEffectResult }
}

/** A cleaner page: CleanerScreens picks the page body by [case]. */
@Composable
fun CleanerScreen(navController: NavHostController, viewModel: LifecycleListener, case: Int) {
    // This call comes before the Scaffold, so the view model observes the lifecycle for as long as
    // the page stays in composition.
    ObserveLifecycle(viewModel)
    // The page lambda is remembered per (viewModel, navController, case), so a recomposition
    // reuses it and only calls it again with the Scaffold's current padding.
    Scaffold(containerColor = Color.White) { padding ->
        remember(viewModel, navController, case) { CleanerScreens(viewModel, navController, case) }.invoke(padding)
    }
}

/** "welcome": the loading page with its progress bar, START ad and next step. */
@Composable
fun WelcomeScreen(navController: NavHostController, viewModel: LoadingViewModel) = CleanerScreen(navController, viewModel, 11)

/** "cleanNotice": the notification cleaner. */
@Composable
fun CleanNoticeScreen(navController: NavHostController, viewModel: CleanViewModel) = CleanerScreen(navController, viewModel, 4)

/** "scanning?function=": the scan animation of a feature; the scan runs once per page (scanStart). */
@Composable
fun FeatureScanScreen(navController: NavHostController, viewModel: ScanPageViewModel) {
    // Keyed on the view model only, so recompositions or a new controller do not restart the scan.
    // The coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { viewModel.scanStart(navController) }
    // The page body for case 10 is composed in the same pass, and the scan coroutine above starts
    // once that composition is applied.
    CleanerScreen(navController, viewModel, 10)
}

/** "cleanAnim?function=": the clean animation. */
@Composable
fun CleanAnimScreen(navController: NavHostController, viewModel: DetailViewModel) = CleanerScreen(navController, viewModel, 1)

/** "functionGuide?function=" and "cleanFinish?function=": the result page with the next feature. */
@Composable
fun ResultScreen(navController: NavHostController, viewModel: FunctionGuideViewModel) = CleanerScreen(navController, viewModel, 7)

/** "ramManage": the running apps. */
@Composable
fun ProcessScreen(navController: NavHostController, viewModel: ProcessPageViewModel) = CleanerScreen(navController, viewModel, 8)

/** "redundant": the junk files. */
@Composable
fun RedundantScreen(navController: NavHostController, viewModel: RedundantFileViewModel) = CleanerScreen(navController, viewModel, 9)

/** "fileManage": the file manager. */
@Composable
fun FileManageScreen(navController: NavHostController, viewModel: FileScanViewModel) = CleanerScreen(navController, viewModel, 6)

/** "duplicatePhoto": the duplicate photos. */
@Composable
fun DuplicateScreen(navController: NavHostController, viewModel: DuplicateFileViewModel) = CleanerScreen(navController, viewModel, 5)

/** "appManage": the app manager. */
@Composable
fun AppManageScreen(navController: NavHostController, viewModel: AppManageViewModel) = CleanerScreen(navController, viewModel, 0)

/** "cleanImage" and "cleanVideo": the image or video manager. */
@Composable
fun MediaScreen(navController: NavHostController, viewModel: MediaManageViewModel) = CleanerScreen(navController, viewModel, 3)

/** "cleanAudio": the audio manager. */
@Composable
fun AudioScreen(navController: NavHostController, viewModel: AudioManageViewModel) = CleanerScreen(navController, viewModel, 2)

/**
 * "main": the home page with its Home/Tools/Setting tabs. The home view model also follows the
 * navigation (StartupCollectLauncher, once per view model).
 */
@Composable
fun HomeScreen(navController: NavHostController, viewModel: HomeViewModel) {
    // HomeScreen does not go through CleanerScreen, so it registers the lifecycle observer itself.
    ObserveLifecycle(viewModel)
    // A new StartupCollectLauncher is built on every composition, but LaunchedEffect keeps running
    // the first block until the view model or the controller changes.
    LaunchedEffect(viewModel, navController, block = StartupCollectLauncher(navController, viewModel))
    // Kind 0 of CleanerScreenContent is remembered by view model and controller, so a
    // recomposition only passes it new padding.
    Scaffold(containerColor = Color.White) { padding ->
        remember(viewModel, navController) { CleanerScreenContent(viewModel, navController, 0) }.invoke(padding)
    }
}

/**
 * "deviceScanning": the first-run device check. The rows (storage, RAM, device, OS version,
 * resolution) fill one after another; then the button goes on (ThunkFunction 9).
 */
@Composable
fun FirstScanScreen(navController: NavHostController, viewModel: FirstScanViewModel) {
    ObserveLifecycle(viewModel)
    // Reading isLoading here means a change to it recomposes the Start button; true turns the
    // button on.
    val ready = viewModel.isLoading.value
    // Remembered per view model, so the click handler stays the same object across recompositions.
    val onStart = remember(viewModel) { ThunkFunction(viewModel, 9) }
    // Only the bottom inset is applied from the Scaffold; statusBarsPadding below handles the top.
    Scaffold(containerColor = Color.White) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(bottom = padding.calculateBottomPadding())
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Device Scanning",
                Modifier.padding(top = 32.dp, bottom = 24.dp),
                color = TextPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            // Draws one row per entry of pageState's current list, so replacing the list redraws
            // all the rows. Each row's progress state updates its bar and its percentage.
            for (row in viewModel.pageState.value) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no content description, accessibility services treat the icon as
                    // decorative.
                    Image(painterResource(row.icon), null, Modifier.size(40.dp))
                    // weight(1f) gives the text column whatever width the icon and the percentage
                    // leave.
                    Column(Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(row.title, color = TextPrimary, fontSize = 16.sp, style = MaterialTheme.typography.titleMedium)
                        Text(row.content, color = TextSecondary, fontSize = 13.sp)
                        // The track is a full-width 4 dp strip in the disabled color, with the
                        // filled part drawn inside it.
                        Box(
                            Modifier
                                .padding(top = 6.dp)
                                .fillMaxWidth()
                                .height(4.dp)
                                .background(ButtonDisabled, ButtonShape),
                        ) {
                            // The filled width is progress / 100 of the track; for example,
                            // progress 45 fills 0.45 of the width.
                            Box(
                                Modifier
                                    .fillMaxWidth(row.progress.intValue / 100f)
                                    .fillMaxHeight()
                                    .background(Accent, ButtonShape),
                            )
                        }
                    }
                    // Reads the same intValue as the bar, so the text and the bar show the same
                    // value in any one composition.
                    Text(
                        "${row.progress.intValue}%",
                        Modifier.padding(start = 12.dp),
                        color = Accent,
                        fontSize = 14.sp,
                    )
                }
            }
            // Takes up the space left below the rows, which keeps Start at the bottom however many
            // rows there are.
            Spacer(Modifier.weight(1f))
            // The first padding sits outside the background and acts as a margin; the last sits
            // inside it and sets the button's height. While ready is false, the button is grey and
            // clickable(enabled = false) ignores taps, so onStart runs only after isLoading
            // becomes true.
            Text(
                "Start",
                Modifier
                    .padding(horizontal = 40.dp, vertical = 32.dp)
                    .fillMaxWidth()
                    .background(if (ready) Accent else ButtonDisabled, ButtonShape)
                    .clickable(enabled = ready) { onStart() }
                    .padding(vertical = 14.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
