/*
 * Draws one of twelve cleaner screens from the integer CASE and takes the Scaffold's padding as
 * its input. Values 0 to 10 select a fixed screen, and any other value draws the loading screen.
 * Each branch casts the shared LifecycleListener state to the view model type it needs. It reads
 * that model's observable values to choose between a spinner, an empty message and a list or grid.
 * Clicks and dialog results go back to the model, usually together with the NavHostController.
 * Several branches also start the model's work through LaunchedEffect when they enter composition,
 * so the same screen both shows progress and drives it.
 */
package app.home

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.ads.AdBanner
import app.clean.AppManageViewModel
import app.clean.AudioManageViewModel
import app.clean.DetailViewModel
import app.clean.CleanViewModel
import app.clean.DuplicateFileViewModel
import app.clean.FileScanViewModel
import app.clean.FunctionGuideViewModel
import app.clean.LoadingViewModel
import app.clean.MediaManageViewModel
import app.clean.ProcessPageViewModel
import app.clean.RedundantFileViewModel
import app.clean.ScanPageViewModel
import app.cleaner.HomeSection
import app.cleaner.CleanAnimNav
import app.cleaner.FileUtils
import app.data.routes.LifecycleListener
import app.data.routes.CategoryKind
import app.ui.AppIconButton
import app.ui.NoFileFound
import app.ui.TopBar
import app.ui.dialog.AppInfoDialog
import app.ui.dialog.FileDeleteDialog
import app.ui.dialog.FileInfoDialog
import app.ui.dialog.PermissionDialog
import app.ui.notification.EnableNotificationScreen
import app.ui.notification.ScanningScreen
import app.ui.tabs.TabScreen
import app.ui.theme.Accent
import app.ui.theme.ButtonDisabled
import app.ui.theme.ButtonPrimary
import app.ui.theme.ButtonShape
import app.ui.theme.CardShape
import app.ui.theme.SelectionBar
import app.ui.theme.SmallShape
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.solmetro.clean.R

/**
 * Scaffold content of the cleaner screens; [CASE] picks the screen.
 */
class CleanerScreens(
    private val state: LifecycleListener,
    private val navigator: NavHostController,
    private val CASE: Int,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Always builds the scanning screen, because CASE is fixed at 10. That branch routes to
     * scanningScreen and casts state to ScanPageViewModel.
     */
    constructor(navigator: NavHostController, state: ScanPageViewModel) : this(state, navigator, 10)

    /**
     * CASE and state are read-only constructor values, so one instance draws the same screen on
     * every recomposition. Showing a different screen needs a different instance. The class is
     * itself a composable function of PaddingValues, so an instance can be passed wherever such a
     * content lambda is expected.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Every branch casts state with as. A CASE that does not match the model's type throws
        // ClassCastException during composition. For example, CASE 3 paired with an
        // AudioManageViewModel fails at the cast inside mediaScreen.
        when (CASE) {
            // On the apps screen, isLoading is checked before items. A spinner therefore hides
            // rows that are already loaded, and only after loading ends does an empty list turn
            // into the "No App Found" message.
            0 -> {
                with(state as AppManageViewModel) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        TopBar("Apps")

                        if (isLoading.value) {
                            // weight(1f) gives the spinner box all the height left below the top
                            // bar. The spinner is centred in that remaining space, not in the
                            // whole screen.
                            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(50.dp))
                            }
                        } else if (items.isEmpty()) {
                            NoFileFound("No App Found")
                        } else {
                            Box(Modifier.weight(1f)) {
                                // The DONE bar is drawn over the list inside the same Box, not
                                // below it. The 130 dp of bottom padding lets the last rows scroll
                                // up clear of that bar.
                                LazyColumn(
                                    Modifier.fillMaxSize(),
                                    contentPadding = PaddingValues(bottom = 130.dp),
                                ) { appItems(this@with) }
                                // Aligned to the bottom of the Box, this white bar hides any rows
                                // that scroll behind it. Its bottom padding is the Scaffold's
                                // bottom inset plus 14 dp, which keeps the button above the system
                                // navigation area.
                                Box(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .background(Color.White, RectangleShape)
                                        .padding(top = 10.dp, bottom = paddingValues.calculateBottomPadding() + 14.dp),
                                    contentAlignment = Alignment.TopCenter,
                                ) {
                                    // A width fraction of 0.784 and an aspect ratio of 5.25 keep
                                    // the button image at a fixed shape. On a 400 dp wide screen
                                    // it is about 314 by 60 dp. The click hands the navigator to
                                    // onDoneClick.
                                    Box(
                                        Modifier
                                            .fillMaxWidth(0.784f)
                                            .aspectRatio(5.25f)
                                            .paint(painterResource(R.mipmap.bg_button), contentScale = ContentScale.FillWidth)
                                            .clickable { onDoneClick(navigator) },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            "DONE",
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The dialog shows whenever a request is pending, whichever branch above was
                    // drawn. It is placed at the pair's second value, and the pair goes back to
                    // confirmAppAction with the chosen row.
                    actionRequest.value?.let { request ->
                        AppInfoDialog(request.second, { dismissAppDialog() }) { confirmAppAction(request, it) }
                    }
                }
            }

            1 -> {
                // The cleaning screen depends on the kind held in cleanType. The model's progress
                // value drives both the animation frame and the optional percentage text.
                with(state as DetailViewModel) {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .paint(
                                painterResource(R.mipmap.bg_cleaning),
                                alignment = Alignment.TopCenter,
                                contentScale = ContentScale.FillWidth,
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The background image is pinned to the top and fills the width. This
                        // spacer, with aspect 2.68, pushes the animation below the header part of
                        // that image; on a 400 dp width it is about 149 dp tall.
                        Spacer(Modifier.fillMaxWidth().aspectRatio(2.6785715f))
                        Box {
                            // The kind's ordinal picks both the resource and whether text is
                            // drawn. For example, ordinal 0 or 4 loads clean_progress_percent with
                            // the number on top, while ordinal 2 loads clean_progress with no
                            // text.
                            val ordinal = cleanType.ordinal
                            // Kinds 1, 2, 3 and 5 play their animation without a percentage
                            val showPercent = ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 5
                            // The composition is remembered per resource spec. Until the raw file
                            // has loaded, the composition is null and LottieAnimation draws
                            // nothing.
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(if (showPercent) R.raw.clean_progress_percent else R.raw.clean_progress)
                            )
                            // The progress lambda is read when the frame is drawn, so the
                            // animation shows the frame at progress.floatValue instead of playing
                            // on its own clock. A value of 0.5 shows the middle frame.
                            LottieAnimation(
                                composition,
                                { progress.floatValue },
                                Modifier.fillMaxWidth().aspectRatio(1f),
                            )
                            // Because it is keyed on Unit, startClean runs once when this branch
                            // enters composition and is not restarted by recomposition. The
                            // coroutine is cancelled if the branch leaves composition.
                            LaunchedEffect(Unit) { startClean(navigator) }
                            // The percentage is truncated, not rounded. A progress of 0.374 reads
                            // "37%", 0.999 still reads "99%", and only 1.0 reads "100%".
                            if (showPercent) {
                                Text(
                                    "${(progress.floatValue * 100).toInt()}%",
                                    Modifier.align(Alignment.Center),
                                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 28.sp),
                                )
                            }
                        }

                        // Only these two kinds show a freed size. Nothing appears while
                        // CleanAnimNav.cleanedSize is zero or less.
                        if (cleanType == CategoryKind.JUNK || cleanType == CategoryKind.CACHE) {
                            // The freed size is read into a local once per composition and
                            // formatted by FileUtils.formatSize with 1 as its first argument, the
                            // same call this class uses for every size label.
                            val cleanedSize = CleanAnimNav.cleanedSize
                            if (cleanedSize > 0L) {
                                Text(
                                    FileUtils.formatSize(1, cleanedSize),
                                    Modifier.padding(top = 15.dp),
                                    fontSize = 20.sp,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                        }

                        // The status text is chosen by ordinal. Ordinal 4 reads "Removing...",
                        // ordinals 6 and 7 read "Completed", and every other ordinal reads
                        // "Cleaning...".
                        val status = when (cleanType.ordinal) {
                            4 -> "Removing..."
                            6, 7 -> "Completed"
                            else -> "Cleaning..."
                        }
                        Text(
                            status,
                            Modifier.padding(top = 15.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
            }

            // The audio screen has a select-all icon laid over the top bar. Below it comes a
            // spinner, an empty message or the list, with a Delete bar drawn over the list's
            // bottom.
            2 -> {
                with(state as AudioManageViewModel) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box {
                            TopBar("Audio")
                            // The icon only mirrors allSelected. A tap goes through
                            // toggleSelectAll, so the icon changes only after the model updates
                            // that value.
                            AppIconButton(
                                if (allSelected.value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 24.dp, bottom = 14.dp)
                                    .size(28.dp)
                                    .clickable { toggleSelectAll() },
                            )
                        }

                        // As on the apps screen, isLoading is checked before emptiness. The "no
                        // file" message appears only once loading has ended and audioList is
                        // empty.
                        if (isLoading.value) {
                            Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(Modifier.size(50.dp))
                            }
                        } else if (audioList.isEmpty()) {
                            NoFileFound()
                        } else {
                            Box(Modifier.weight(1f)) {
                                // The 110 dp of bottom padding lets the last audio rows scroll
                                // above the overlaid Delete bar.
                                LazyColumn(
                                    Modifier.fillMaxSize(),
                                    contentPadding = PaddingValues(bottom = 110.dp),
                                ) { audioItems(this@with) }
                                Box(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .background(Color.White, RectangleShape)
                                        .padding(
                                            start = 47.dp,
                                            top = 16.dp,
                                            end = 47.dp,
                                            bottom = paddingValues.calculateBottomPadding() + 14.dp,
                                        ),
                                ) {
                                    // The label carries the selection count, for example "Delete
                                    // (3)". At zero only the background changes to ButtonDisabled.
                                    // The click still calls requestDelete, so that method is what
                                    // sees an empty selection.
                                    Text(
                                        "Delete (${selectedCount.intValue})",
                                        Modifier
                                            .fillMaxWidth()
                                            .background(
                                                if (selectedCount.intValue > 0) ButtonPrimary else ButtonDisabled,
                                                ButtonShape,
                                            )
                                            .clickable { requestDelete() }
                                            .padding(vertical = 12.dp),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                                    )
                                }
                            }
                        }
                    }

                    // While deleteRequest holds a value, TabScreen is drawn on top of the list.
                    // Dismissing it goes through dismissDeleteRequest, and confirming calls
                    // confirmDelete with the navigator.
                    deleteRequest.value?.let { request ->
                        TabScreen(request, { dismissDeleteRequest() }) {
                            confirmDelete(navigator)
                        }
                    }

                    // The info dialog shows the second value of the detail pair. Closing it calls
                    // dismissDetail, which is expected to clear detailRequest so that the dialog
                    // leaves composition.
                    detailRequest.value?.let { request ->
                        FileInfoDialog(request.second, { dismissDetail() }) { }
                    }
                }
            }

            // Cases 3 to 10 hand off to private functions that do their own cast. They receive
            // paddingValues so each can keep its bottom content clear of the system inset.
            3 -> mediaScreen(paddingValues)

            4 -> notificationScreen(paddingValues)

            5 -> duplicatesScreen(paddingValues)

            6 -> storageScreen(paddingValues)

            7 -> reportScreen(paddingValues)

            8 -> runningProcessScreen(paddingValues)

            9 -> redundantFilesScreen(paddingValues)

            10 -> scanningScreen(paddingValues)

            else -> {
                // Any CASE outside 0 to 10, negative values included, ends here and casts state to
                // LoadingViewModel.
                with(state as LoadingViewModel) {
                    // startLoading runs once per entry into composition. The percentage and bar
                    // below only display the progress that the model advances.
                    LaunchedEffect(Unit) { startLoading(navigator) }

                    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                        val context = LocalContext.current
                        // This spacer, with aspect 1.652, places the logo in the upper part of the
                        // screen; on a 400 dp width it is about 242 dp tall.
                        Spacer(Modifier.fillMaxWidth().aspectRatio(1.6519824f))
                        AppIconButton(R.mipmap.ic_logo, Modifier.size(84.dp))
                        Text(
                            context.getString(R.string.app_name),
                            Modifier.padding(top = 46.dp),
                            color = TextPrimary,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // weight(1f) takes all the leftover height, which pins the loading text
                        // and the progress bar to the bottom of the column.
                        Spacer(Modifier.weight(1f))
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                            Text(
                                "Loading... ",
                                color = Color(0xFFB2B2B2),
                                fontSize = 16.sp,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            // progress is an integer percentage shown as it is; a value of 42
                            // reads "42%".
                            Text(
                                "${progress.intValue}%",
                                color = Accent,
                                fontSize = 16.sp,
                                style = MaterialTheme.typography.titleMedium,
                            )
                        }
                        // The grey track is 18 dp tall, inset 24 dp on each side and 80 dp from
                        // the bottom. The fill drawn inside it starts at the track's left edge.
                        Box(
                            Modifier
                                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 80.dp)
                                .fillMaxWidth()
                                .height(18.dp)
                                .background(Color(0xFFF2F2F2), RectangleShape),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The fill's width is progress divided by 100, so 42 fills 0.42 of the
                            // track and 100 fills all of it. The arrow is aligned to the fill's
                            // end, so it moves right as loading advances.
                            Box(
                                Modifier
                                    .fillMaxWidth(progress.intValue / 100f)
                                    .fillMaxHeight()
                                    .background(Brush.horizontalGradient(listOf(Color(0xFF11E0CF), Color(0xFF00B4C3)))),
                                contentAlignment = Alignment.CenterEnd,
                            ) {
                                AppIconButton(
                                    R.mipmap.ic_arrow_right,
                                    Modifier.padding(end = 4.dp).size(18.dp).alpha(0.47f),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The media screen is titled Image or Video according to isVideo. It shows a three-column grid
     * with a Delete bar, and a confirm dialog that hands the pending request to storeDeleteInfo.
     */
    @Composable
    private fun mediaScreen(paddingValues: PaddingValues) {
        with(state as MediaManageViewModel) {
            Column {
                Box {
                    TopBar(if (isVideo) "Video" else "Image")
                    AppIconButton(
                        if (allSelected.value) R.mipmap.ic_checked else R.mipmap.ic_unchecked,
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 24.dp, bottom = 14.dp)
                            .size(28.dp)
                            .clickable { toggleSelectAll() },
                    )
                }

                // isDeleting is checked first, so while it is true a spinner replaces the grid and
                // the Delete bar.
                if (isDeleting.value) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(50.dp))
                    }
                } else if (selectedItems.isEmpty()) {
                    NoFileFound("No File Found")
                } else {
                    Box(Modifier.weight(1f)) {
                        // The grid's bottom padding is the system inset plus 80 dp. This lets the
                        // last row scroll above the Delete bar drawn over the grid in the same
                        // Box. The 8 dp gaps apply between both rows and columns.
                        LazyVerticalGrid(
                            GridCells.Fixed(3),
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = paddingValues.calculateBottomPadding() + 80.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) { mediaItems(this@with) }
                        Box(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(
                                    start = 47.dp,
                                    top = 16.dp,
                                    end = 47.dp,
                                    bottom = paddingValues.calculateBottomPadding() + 14.dp,
                                ),
                        ) {
                            // The count label and colour work as on the audio screen. Only the
                            // colour reacts to zero, and the click always reaches requestDelete.
                            Text(
                                "Delete (${selectedCount.intValue})",
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        if (selectedCount.intValue > 0) ButtonPrimary else ButtonDisabled,
                                        ButtonShape,
                                    )
                                    .clickable { requestDelete() }
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                            )
                        }
                    }
                }
            }

            // The dialog stays up while deleteRequest is non-null. Confirming passes both the
            // navigator and the whole request to storeDeleteInfo.
            deleteRequest.value?.let { request ->
                TabScreen(request, { dismissDeleteRequest() }) {
                    storeDeleteInfo(navigator, request)
                }
            }
        }
    }

    /**
     * The notification screen picks one of three contents, checked in order: ScanningScreen,
     * EnableNotificationScreen, or the optional permission prompt together with the list and the
     * Clean All bar.
     */
    @Composable
    private fun notificationScreen(paddingValues: PaddingValues) {
        with(state as CleanViewModel) {
            Column {
                TopBar("Notification Cleaner")

                // The first test depends only on isScanning. The emptiness check and the list
                // below are reached only once isScanning is true.
                if (!isScanning.value) {
                    ScanningScreen(this@with)
                } else if (!isCleaning.value && notifications.isEmpty()) {
                    EnableNotificationScreen()
                } else {
                    // The prompt is drawn above the list in the same column. Both show together
                    // when needsPermission is true and isCleaning (loading) is false.
                    if (needsPermission.value) {
                        // The prompt shows a sample notification row, a preview image and a Try
                        // Now button. tryNow is its only action.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 15.dp)) {
                                AppIconButton(R.mipmap.ic_notification, Modifier.size(44.dp))
                                Text(
                                    "Notifications will be blocked\nand listed here",
                                    Modifier
                                        .align(Alignment.CenterVertically)
                                        .weight(1f)
                                        .padding(start = 16.dp),
                                    color = TextPrimary,
                                    fontSize = 14.sp,
                                )
                                Text(
                                    "Just Now",
                                    Modifier.padding(top = 3.dp),
                                    color = TextSecondary,
                                    fontSize = 12.sp,
                                )
                            }
                            AppIconButton(
                                R.mipmap.img_notification_preview,
                                Modifier
                                    .padding(horizontal = 24.dp)
                                    .fillMaxWidth()
                                    .aspectRatio(2.326241f),
                            )
                            // The button is 0.683 of the column's width, about 273 dp on a 400 dp
                            // screen. The padding after clickable makes the whole 13.5 dp band
                            // above and below the label tappable.
                            Text(
                                "Try Now",
                                Modifier
                                    .padding(top = 8.dp)
                                    .fillMaxWidth(0.68266666f)
                                    .background(Accent, ButtonShape)
                                    .clickable { tryNow() }
                                    .padding(vertical = 13.5.dp),
                                color = Color.White,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    // While isCleaning is true, the list and the Clean All bar are both hidden.
                    // Only the prompt can remain, if needsPermission is set.
                    if (!isCleaning.value) {
                        // weight(1f) lets the list fill the height between the prompt, or the top
                        // bar, and the Clean All bar.
                        LazyColumn(
                            Modifier.weight(1f),
                            contentPadding = PaddingValues(vertical = 16.dp),
                        ) { notificationItems(this@with) }
                        // This bar follows the list in the Column rather than overlaying it, so
                        // the list needs no extra bottom padding. Its own bottom padding is just
                        // the inset, without the extra 14 dp used by the other bars.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(top = 10.dp, bottom = paddingValues.calculateBottomPadding()),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The button uses the same 0.784 width and 5.25 aspect as the DONE
                            // buttons, and passes the navigator to cleanAll.
                            Box(
                                Modifier
                                    .fillMaxWidth(0.784f)
                                    .aspectRatio(5.25f)
                                    .paint(painterResource(R.mipmap.bg_button), contentScale = ContentScale.FillWidth)
                                    .clickable { cleanAll(navigator) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    "Clean All",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The duplicates screen shows a live percentage beside the title while scanning. An empty
     * result is declared only after progress reaches 100.
     */
    @Composable
    private fun duplicatesScreen(paddingValues: PaddingValues) {
        with(state as DuplicateFileViewModel) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box {
                    TopBar("Duplicate Photos")

                    // The spinner and percentage sit at the top end of the title Box, 62 dp down.
                    // They show only while isScanning is true.
                    if (isScanning.value) {
                        Row(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 62.dp, end = 24.dp)
                                .wrapContentSize(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            CircularProgressIndicator(
                                Modifier.size(20.dp),
                                color = Color.Black,
                                strokeWidth = 1.5.dp,
                            )
                            Text("${progress.intValue}%", color = Color.Black, fontSize = 16.sp)
                        }
                    }
                }

                // Both conditions are needed. At progress 60 with no items yet, the list and
                // Delete bar still show. At 100 with no items, the message and the Clear Other
                // junks button replace them.
                if (progress.intValue >= 100 && items.isEmpty()) {
                    NoFileFound()
                    // The button is 0.592 of the width with aspect 3.52, about 237 by 67 dp on a
                    // 400 dp screen. Its click passes the navigator to clearOtherJunks.
                    Box(
                        Modifier
                            .padding(top = 56.dp)
                            .fillMaxWidth(0.592f)
                            .aspectRatio(3.5238094f)
                            .paint(painterResource(R.mipmap.bg_button_wide), contentScale = ContentScale.FillWidth)
                            .clickable { clearOtherJunks(navigator) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            "Clear Other junks",
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White, fontSize = 16.sp),
                        )
                    }
                } else {
                    Box(Modifier.weight(1f)) {
                        LazyColumn(
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 110.dp),
                        ) { duplicateItems(this@with) }
                        Box(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .background(Color.White, RectangleShape)
                                .padding(
                                    start = 47.dp,
                                    top = 16.dp,
                                    end = 47.dp,
                                    bottom = paddingValues.calculateBottomPadding() + 14.dp,
                                ),
                        ) {
                            // The label shows totalSize through formatSize. The colour switches to
                            // ButtonDisabled at zero, but the click always calls deleteDuplicates
                            // with the navigator.
                            Text(
                                "Delete (${FileUtils.formatSize(1, totalSize.longValue)})",
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        if (totalSize.longValue > 0L) ButtonPrimary else ButtonDisabled,
                                        ButtonShape,
                                    )
                                    .clickable { deleteDuplicates(navigator) }
                                    .padding(vertical = 12.dp),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The storage screen is a file browser. It shows the current path, the folder's entries, a
     * select-mode bar with a Delete button, and an ad banner, with back presses routed through
     * onBack.
     */
    @Composable
    private fun storageScreen(paddingValues: PaddingValues) {
        with(state as FileScanViewModel) {
            // The dispatcher owner is read here because the top bar's click handler runs outside
            // composition, where CompositionLocals cannot be read.
            val backDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
            // System back and the top bar's back both leave select mode or go up one folder
            // before leaving the screen.
            BackHandler { onBack(navigator) }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box {
                    // The back arrow sends a press to the dispatcher instead of calling onBack
                    // itself, so it takes the same path as a system back press. If no owner is
                    // present, the safe calls do nothing.
                    TopBar(
                        "Internal Storage",
                        onBack = { backDispatcherOwner?.onBackPressedDispatcher?.onBackPressed() },
                    )
                    // The storage icon toggles select mode through toggleSelectMode. The selection
                    // bar below appears or disappears as isSelecting changes.
                    AppIconButton(
                        R.mipmap.ic_storage,
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 24.dp, bottom = 14.dp)
                            .size(28.dp)
                            .clickable { toggleSelectMode() },
                    )

                    // The selection bar is placed 44 dp down inside the title Box. It overlaps the
                    // top bar instead of pushing the content below it down.
                    if (isSelecting.value) {
                        Row(
                            Modifier
                                .padding(top = 44.dp)
                                .fillMaxWidth()
                                .background(SelectionBar, RectangleShape)
                                .padding(horizontal = 24.dp, vertical = 14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AppIconButton(
                                R.mipmap.ic_close,
                                Modifier.size(28.dp).clickable { exitSelectMode() },
                            )
                            // Only the number is coloured ButtonPrimary. For example, "5 Selected"
                            // has the 5 in that colour and the rest in the default text colour.
                            Text(
                                buildAnnotatedString {
                                    withStyle(SpanStyle(color = ButtonPrimary)) {
                                        append(selectedCount.intValue.toString())
                                    }
                                    append(" Selected")
                                },
                                Modifier.weight(1f).padding(start = 12.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
                            )
                            AppIconButton(
                                R.mipmap.ic_select_all,
                                Modifier.size(28.dp).clickable { selectAll() },
                            )
                        }
                    }
                }

                // The current directory's absolute path scrolls sideways when it is too long. A
                // null directory shows an empty string.
                Text(
                    currentDirectory.value?.absolutePath.orEmpty(),
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 4.dp),
                    color = Color(0xFF808080),
                    style = MaterialTheme.typography.bodyMedium,
                )

                // This weighted Box holds the spinner, the empty message or the list. The ad
                // banner after it therefore always stays at the bottom of the column.
                Box(Modifier.weight(1f)) {
                    if (isLoading.value) {
                        CircularProgressIndicator(Modifier.padding(top = 100.dp).size(50.dp))
                    } else if (items.isEmpty()) {
                        NoFileFound("No File Found")
                    } else {
                        LazyColumn(
                            Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 80.dp),
                        ) { fileItems(this@with) }

                        // The Delete bar exists only in select mode and always uses ButtonPrimary.
                        // Its bottom padding is a fixed 5 dp because the banner below carries the
                        // system inset.
                        if (isSelecting.value) {
                            Box(
                                Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .background(Color.White, RectangleShape)
                                    .padding(start = 47.dp, top = 16.dp, end = 47.dp, bottom = 5.dp),
                            ) {
                                Text(
                                    "Delete",
                                    Modifier
                                        .fillMaxWidth()
                                        .background(ButtonPrimary, ButtonShape)
                                        .clickable { requestDelete() }
                                        .padding(vertical = 12.dp),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                                )
                            }
                        }
                    }
                }

                // This Box applies the Scaffold's bottom inset for the whole screen, so the banner
                // sits just above the navigation area.
                Box(Modifier.fillMaxWidth().padding(bottom = paddingValues.calculateBottomPadding())) {
                    AdBanner(Modifier.fillMaxWidth(), HomeSection.REPORT, false)
                }
            }

            // There are two separate dialogs. Delete confirmation calls confirmDelete with the
            // navigator, and the detail dialog passes the whole request back to confirmDetail.
            // The chosen row (0 Select, 1 Delete) goes along.
            deleteRequest.value?.let { request ->
                FileDeleteDialog(request, { dismissDeleteRequest() }) { confirmDelete(navigator) }
            }

            // confirmDetail receives both the full detail request and the value the dialog
            // reports.
            detailRequest.value?.let { request ->
                FileInfoDialog(request.second, { dismissDetail() }) { confirmDetail(request, it) }
            }
        }
    }

    /**
     * The report screen is shown after a clean. It has a done image and a freed-size line, an
     * optional highlighted card with Check, a green panel of guide items each with a Scan button,
     * and an ad banner laid over the bottom of the scrolling content.
     */
    @Composable
    private fun reportScreen(paddingValues: PaddingValues) {
        with(state as FunctionGuideViewModel) {
            Column {
                TopBar("Back")

                // This Box reserves the bottom inset. Inside it, the scrolling column and the
                // banner overlap at the bottom.
                Box(Modifier.weight(1f).padding(bottom = paddingValues.calculateBottomPadding())) {
                    Column(
                        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AppIconButton(
                            R.mipmap.img_clean_done,
                            Modifier.fillMaxWidth(0.7733333f).aspectRatio(2.3387096f),
                        )
                        Text(
                            buildAnnotatedString {
                                // A positive cleanedSize is split by splitSize into a pair. The
                                // first part is drawn bold in teal and the second is followed by "
                                // files removed". A size of zero or less shows "Finished!".
                                val cleanedSize = CleanAnimNav.cleanedSize
                                if (cleanedSize > 0L) {
                                    val size = FileUtils.splitSize(cleanedSize)
                                    withStyle(SpanStyle(color = Color(0xFF09B2C0), fontWeight = FontWeight.Bold)) {
                                        append(size.first)
                                    }
                                    append(" ${size.second} files removed")
                                } else {
                                    append("Finished!")
                                }
                            },
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(Modifier.size(30.dp))

                        Column(
                            Modifier
                                .padding(horizontal = 24.dp)
                                .background(Color(0xFFA5FDFF), RoundedCornerShape(28.dp)),
                        ) {
                            // The card with the Check button is drawn only while currentItem is
                            // non-null. The green guide panel below is drawn either way.
                            currentItem.value?.let { item ->
                                Row(Modifier.padding(start = 24.dp, top = 26.dp).fillMaxWidth()) {
                                    AppIconButton(item.icon, Modifier.size(40.dp))
                                    Column(
                                        Modifier.weight(1f).padding(start = 16.dp, end = 5.dp),
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                    ) {
                                        Text(
                                            item.title,
                                            fontSize = 18.sp,
                                            style = MaterialTheme.typography.bodyLarge,
                                        )
                                        Text(
                                            item.description,
                                            color = TextPrimary.copy(alpha = 0.6f),
                                            style = MaterialTheme.typography.bodySmall,
                                        )
                                    }
                                }
                                // The padding before background gives a 19 dp margin; the padding
                                // after clickable makes the whole black pill tappable. The click
                                // passes the navigator and this item to onCheckClick.
                                Row(
                                    Modifier
                                        .padding(start = 19.dp, top = 14.dp, end = 19.dp, bottom = 24.dp)
                                        .fillMaxWidth()
                                        .background(Color.Black, RoundedCornerShape(20.dp))
                                        .clickable { onCheckClick(navigator, item) }
                                        .padding(vertical = 10.dp),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        "Check",
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        style = MaterialTheme.typography.titleMedium,
                                    )
                                    AppIconButton(R.mipmap.ic_arrow_right, Modifier.size(12.dp, 10.dp))
                                }
                            }

                            Column(
                                Modifier
                                    .fillMaxWidth()
                                    .background(Color(0xFF34D0B7), RoundedCornerShape(28.dp))
                                    .padding(vertical = 18.dp),
                            ) {
                                // One white row is drawn for each guideItems entry, in list order.
                                // Its Scan button passes that entry and the navigator to
                                // onScanClick.
                                for (item in guideItems) {
                                    Row(
                                        Modifier
                                            .padding(horizontal = 19.dp, vertical = 6.dp)
                                            .fillMaxWidth()
                                            .background(Color.White, CardShape)
                                            .padding(horizontal = 14.dp, vertical = 18.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        AppIconButton(item.icon, Modifier.size(40.dp))
                                        Text(
                                            item.title,
                                            Modifier.weight(1f).padding(start = 15.dp),
                                            fontSize = 15.sp,
                                            style = MaterialTheme.typography.bodyLarge,
                                        )
                                        Text(
                                            "Scan",
                                            Modifier
                                                .wrapContentSize()
                                                .border(1.dp, Color(0xFF09B2C0), SmallShape)
                                                .clickable { onScanClick(navigator, item) }
                                                .padding(horizontal = 13.dp, vertical = 6.dp),
                                            style = MaterialTheme.typography.titleSmall,
                                        )
                                    }
                                }
                            }
                        }
                        // The 100 dp spacer at the end lets the last guide row scroll up past the
                        // AdBanner that overlaps the bottom of this Box.
                        Spacer(Modifier.size(100.dp))
                    }

                    AdBanner(
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                        HomeSection.REPORT,
                        false,
                    )
                }
            }

            // The dialog is shown while showNotificationDialog is true. Dismissing calls
            // dismissNotificationDialog, and the value passed to onConfirm goes on to
            // onNotificationPermissionResult.
            if (showNotificationDialog.value) {
                PermissionDialog(
                    { NotificationDialogIcon() },
                    "Remind you to regularly free up more space",
                    "Allow notifications to get reminder for cleaning junk and keeping your phone running smoothly",
                    "Continue",
                    onDismiss = { dismissNotificationDialog() },
                    onConfirm = { onNotificationPermissionResult(it) },
                )
            }
        }
    }

    /**
     * The running-process screen shows a banner pager with two indicator dots, then either a
     * spinner or the process list with a DONE bar.
     */
    @Composable
    private fun runningProcessScreen(paddingValues: PaddingValues) {
        with(state as ProcessPageViewModel) {
            Column {
                TopBar("Running Process")

                Box(Modifier.fillMaxWidth().aspectRatio(1.7201835f)) {
                    // Pages are keyed by their own index and built by ProcessBannerPage from the
                    // model and that index.
                    HorizontalPager(
                        pagerState,
                        Modifier.fillMaxSize(),
                        key = { it },
                    ) { page -> ProcessBannerPage(this@with, page) }
                    Row(
                        Modifier.padding(bottom = 10.dp).align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // Two dots are drawn, and the opaque one is the current page modulo 2.
                        // Page 3 lights the dot at index 1, so any page count wraps round the same
                        // two dots.
                        for (index in 0 until 2) {
                            Spacer(
                                Modifier
                                    .size(12.dp, 4.dp)
                                    .background(
                                        Color.Black.copy(alpha = if (pagerState.currentPage % 2 == index) 1f else 0.2f),
                                        SmallShape,
                                    )
                            )
                        }
                    }
                    // Because it is keyed on currentPage, each page change, by swipe or otherwise,
                    // cancels the running autoScrollBanner call and starts a new one.
                    LaunchedEffect(pagerState.currentPage) { autoScrollBanner() }
                }

                // While showPrompt is true, a centred spinner replaces both the list and the DONE
                // bar.
                if (showPrompt.value) {
                    Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(Modifier.size(50.dp))
                    }
                } else {
                    LazyColumn(
                        Modifier.fillMaxWidth().weight(1f),
                        contentPadding = PaddingValues(horizontal = 24.dp),
                    ) { processItems(this@with) }
                    // The bottom padding is the larger of the inset plus 5 dp and 24 dp. An inset
                    // of 0 gives 24 dp and an inset of 34 gives 39 dp.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .background(Color.White, RectangleShape)
                            .padding(
                                top = 10.dp,
                                bottom = max(paddingValues.calculateBottomPadding() + 5.dp, 24.dp),
                            ),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        Box(
                            Modifier
                                .fillMaxWidth(0.784f)
                                .aspectRatio(5.25f)
                                .paint(painterResource(R.mipmap.bg_button), contentScale = ContentScale.FillWidth)
                                .clickable { onDoneClick(navigator) },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                "DONE",
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The redundant-files screen shows a summary card with an animated total, the file list, and a
     * Delete bar labelled with the selected size.
     */
    @Composable
    private fun redundantFilesScreen(paddingValues: PaddingValues) {
        with(state as RedundantFileViewModel) {
            Column(
                Modifier
                    .fillMaxSize()
                    .paint(
                        painterResource(R.mipmap.bg_redundant),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TopBar("Redundant Files")

                // itemSize holds the card's measured width in pixels, as reported by
                // onSizeChanged. Until the first measurement it is 0, so the scale is 0 and the
                // card's contents are drawn at zero size for that first pass.
                var itemSize by remember { mutableIntStateOf(0) }

                Box(
                    Modifier
                        .fillMaxWidth(0.96f)
                        .aspectRatio(1.8367347f)
                        .paint(painterResource(R.mipmap.bg_redundant_card), contentScale = ContentScale.FillBounds)
                        .onSizeChanged { itemSize = it.width },
                ) {
                    // The card is laid out for a width of 375 and scaled to its measured width
                    val scale = itemSize / 375f
                    // Every offset and size is a base value times the scale. At a scale of 2 the
                    // image sits 66 from the top and 54 from the end, and measures 286 by 224.
                    AppIconButton(
                        R.mipmap.img_redundant,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = (scale * 33).dp, end = (scale * 27).dp)
                            .size((143 * scale).dp, (112 * scale).dp),
                    )
                    Column(
                        Modifier.padding(start = (scale * 44).dp, top = (scale * 63).dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The shown size is the animated fraction times totalSize, so halfway
                        // through the animation a 200 MB total reads about 100 MB. Once the value
                        // reaches 1, a later change of totalSize restarts the effect, but
                        // animateTo(1f) has no distance to cover and the new total appears at
                        // once.
                        val animatedProgress = remember { Animatable(0f) }
                        LaunchedEffect(totalSize.longValue) { animatedProgress.animateTo(1f) }
                        Text(
                            FileUtils.formatSize(1, (animatedProgress.value * totalSize.longValue.toFloat()).toLong()),
                            style = MaterialTheme.typography.bodyLarge.copy(color = Accent, fontSize = 28.sp),
                        )
                        Text(
                            "files can be removed",
                            style = MaterialTheme.typography.bodyMedium.copy(color = TextSecondary, fontSize = 14.sp),
                        )
                    }
                }

                // clipToBounds keeps rows from drawing outside the list's area, over the card
                // above or the Delete bar below, while it scrolls.
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f).clipToBounds(),
                    contentPadding = PaddingValues(bottom = 16.dp),
                ) { redundantItems(this@with) }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White, RectangleShape)
                        .padding(
                            start = 47.dp,
                            top = 16.dp,
                            end = 47.dp,
                            bottom = paddingValues.calculateBottomPadding() + 14.dp,
                        ),
                ) {
                    // The label formats selectedSize. The button always uses ButtonPrimary and
                    // passes the navigator to onCleanClick.
                    Text(
                        "Delete (${FileUtils.formatSize(1, selectedSize.longValue)})",
                        Modifier
                            .fillMaxWidth()
                            .background(ButtonPrimary, ButtonShape)
                            .clickable { onCleanClick(navigator) }
                            .padding(vertical = 12.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium.copy(color = Color.White),
                    )
                }
            }
        }
    }

    /**
     * The scanning screen has a back icon that stops the scan, and a looping animation chosen by
     * scanType with a "Scanning..." caption.
     */
    @Composable
    private fun scanningScreen(paddingValues: PaddingValues) {
        with(state as ScanPageViewModel) {
            Column(
                Modifier
                    .fillMaxSize()
                    .paint(
                        painterResource(R.mipmap.bg_scanning),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header Box has aspect 3.26, about 123 dp tall on a 400 dp width. The back
                // icon is placed 54 dp from its top.
                Box(Modifier.fillMaxWidth().aspectRatio(3.2608695f)) {
                    // The back icon passes the navigator to stopScan. This function registers no
                    // BackHandler, so the system back press does not pass through stopScan here.
                    AppIconButton(
                        R.mipmap.ic_back,
                        Modifier
                            .padding(start = 16.dp, top = 54.dp)
                            .size(28.dp)
                            .clickable { stopScan(navigator) },
                    )
                }

                Box {
                    // One animation per scan type
                    val animationRes = when (scanType.ordinal) {
                        // Ordinals 0 to 8 each pick their own raw animation in order. Any other
                        // ordinal throws NoWhenBranchMatchedException during composition.
                        0 -> R.raw.scan_redundant
                        1 -> R.raw.scan_image
                        2 -> R.raw.scan_video
                        3 -> R.raw.scan_audio
                        4 -> R.raw.scan_duplicate
                        5 -> R.raw.scan_file
                        6 -> R.raw.scan_ram
                        7 -> R.raw.scan_app
                        8 -> R.raw.scan_notification
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
                    // Unlike the cleaning animation, this one is not tied to the model's progress.
                    // It loops with IterateForever until the screen leaves composition.
                    LottieAnimation(
                        composition,
                        Modifier.fillMaxWidth().aspectRatio(1f),
                        iterations = LottieConstants.IterateForever,
                    )
                    // The caption is laid over the bottom of the square animation area, 10 dp
                    // above its edge.
                    Text(
                        "Scanning...",
                        Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }
        }
    }
}
