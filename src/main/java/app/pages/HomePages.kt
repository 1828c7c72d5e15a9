/*
 * Builds the three home tabs' pages in Compose, along with the dialogs they raise. Each page reads
 * HomeViewModel state and recomposes when that state changes: needsPermission, isCleaning, the
 * show-guide flags, the banner pager state trimQueue and the menu items. Taps run action objects
 * (HomeBadgeResetAction, SwitchToggleAction, ActionRunner and others), each built once per key
 * with remember, which act on the view model or navigate through the NavHostController. HomeGuides
 * shows at most one guide at a time, chosen by a fixed order. The Setting tab's rate row leads to
 * RatingDialog and then onRated.
 */
package app.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.clean.HomeMenuItem
import app.clean.HomeViewModel
import app.cleaner.PermissionHelper
import app.data.routes.ActionRunner
import app.data.routes.CategoryKind
import app.home.CleanerScreenContent
import app.home.DeleteDialogContent
import app.home.HomeActionLambda
import app.home.HomeBadgeResetAction
import app.home.HomeLottieEntry
import app.home.HomePagerContent
import app.home.HomepopOneLogger
import app.home.HomepopTwoLogger
import app.home.OnboardingPageContent
import app.home.PageSyncCoroutine
import app.home.PageTimestampCoroutine
import app.home.SwitchToggleAction
import app.home.ToggleSelectAction
import app.home.WidgetCardContent
import app.ui.AppIconButton
import app.ui.dialog.CenteredDialog
import app.ui.dialog.PermissionDialog
import app.ui.theme.Accent
import app.ui.theme.BadgeColor
import app.ui.theme.ButtonShape
import app.ui.theme.CardShape
import app.ui.theme.SecondaryTextColor
import app.ui.theme.SmallShape
import app.ui.theme.TextPrimary
import app.ui.ItemActionTask
import com.blankj.utilcode.util.ToastUtils
import com.solmetro.clean.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The pages of the home tab pager (PagerPageContent): LeftPage is the Home tab and RightPage the
 * Setting tab; CenterPage (below) is the Tools tab.
 */
object CategoryContent {

    /**
     * Home tab: the banner pager (storage card / home native ad), the media tiles, the
     * notification switch while notifications are off, the floating clean entry and the home
     * guides the view model raises.
     */
    @Composable
    fun LeftPage(navController: NavHostController, viewModel: HomeViewModel) {
        // The Box lets the clean entry float over the bottom-right corner of the scrolling column
        // instead of taking a place in it.
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                Text(
                    stringResource(R.string.app_name),
                    Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp),
                    color = TextPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
                Banner(navController, viewModel)
                MenuTiles(navController, viewModel)
                // The switch is composed only while needsPermission is true, and it leaves the
                // column as soon as that value turns false.
                if (viewModel.needsPermission.value) NotifySwitch()
            }
            Box(Modifier.align(Alignment.BottomEnd).padding(end = 8.dp, bottom = 8.dp)) {
                HomeLottieEntry(viewModel, navController)
            }
        }
        // HomeGuides is composed with the page on every recomposition, so a guide flag raised by
        // the view model shows its dialog without any call from the page.
        HomeGuides(navController, viewModel)
    }

    /**
     * Setting tab: share, rate, privacy policy and add-widget rows (HomeActionLambda actions 0 to
     * 3); the rate row raises isCleaning, which shows the rating dialog.
     */
    @Composable
    fun RightPage(navController: NavHostController, viewModel: HomeViewModel) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Text(
                "Setting",
                Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp),
                color = TextPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            // List position is the action number WidgetCardContent gets; for example, "Rate Us" at
            // index 1 is action 1, so reordering these pairs changes which action each row runs.
            val rows = listOf(
                R.drawable.ic_setting_share to "Share",
                R.drawable.ic_setting_rate to "Rate Us",
                R.drawable.ic_setting_privacy to "Privacy Policy",
                R.drawable.ic_setting_widget to "Add Widget",
            )
            rows.forEachIndexed { index, row ->
                val card = remember(index, context, viewModel) { WidgetCardContent(index, context, viewModel, row) }
                // The card is invoked with this ColumnScope so it lays out as a child of the
                // column.
                card.invoke(this)
            }
        }
        // While isCleaning stays true, the dialog stays on screen.
        if (viewModel.isCleaning.value) {
            // The block ends in Unit so the lambda is a plain () -> Unit whatever the action's
            // invoke returns; remember keeps one instance while the view model is the same.
            val onDismiss = remember(viewModel) { { HomeBadgeResetAction(viewModel, 5).invoke(); Unit } }
            // The chosen stars go to onRated with this page's context; for example, 5 opens the
            // store page and 2 shows a toast.
            RatingDialog(onDismiss) { stars -> onRated(context, stars) }
        }
    }
}

/** The rating dialog (DeleteDialogContent's rating variant); [onRated] gets the chosen stars. */
@Composable
fun RatingDialog(onDismiss: () -> Unit, onRated: (Int) -> Unit) {
    val context = LocalContext.current
    CenteredDialog(onDismiss) { DeleteDialogContent(context, onDismiss, onRated).invoke() }
}

/**
 * Tools tab: every feature as a card (the notification cleaner card is CleanerScreenContent's);
 * a tap opens the feature's scan from the tools tab.
 */
@Composable
fun CenterPage(navController: NavHostController, viewModel: HomeViewModel) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            "Tools",
            Modifier.padding(start = 24.dp, top = 16.dp, bottom = 8.dp),
            color = TextPrimary,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        // The notification cleaner card is built once per view model and controller, and it is
        // drawn ahead of the TOOLS cards.
        val noticeCard = remember(viewModel, navController) { CleanerScreenContent(viewModel, navController, 1) }
        noticeCard.invoke(null)
        for (tool in TOOLS) {
            val onClick = remember(viewModel, navController, tool) {
                // All File Manager is the only tool routed through ToggleSelectAction with code 2.
                // Every other tool calls navigateTo with true and the "moretool" source; for
                // example, Duplicate Photos opens CategoryKind.DUPLICATE_PHOTO.
                if (tool.feature == CategoryKind.FILE_MANAGE) {
                    ToggleSelectAction(viewModel, navController, 2)
                } else {
                    { viewModel.navigateTo(navController, tool.feature, true, "moretool") }
                }
            }
            ToolCard(tool, onClick)
        }
    }
}

/** One Tools card: icon, title, description and the trailing arrow. */
private class Tool(val icon: Int, val title: String, val description: String, val feature: CategoryKind)

/**
 * Entry order is the on-screen order of the Tools cards, and each entry ties an icon, title and
 * description to the CategoryKind its tap opens.
 */
private val TOOLS = listOf(
    Tool(R.mipmap.ic_func_redundant, "Redundant Files", "Scan and delete useless files", CategoryKind.REDUNDANT),
    Tool(R.mipmap.ic_func_duplicate, "Duplicate Photos", "Scan and clean duplicate images in your", CategoryKind.DUPLICATE_PHOTO),
    Tool(R.mipmap.ic_func_app_manager, "App Manager", "Manage and delete unnecessary apps", CategoryKind.APP_MANAGE),
    Tool(R.mipmap.ic_func_running, "Running Process", "Check your RAM status and running apps", CategoryKind.RAM_MANAGE),
    Tool(R.mipmap.ic_func_file, "All File Manager", "Scan and manage all files on your device", CategoryKind.FILE_MANAGE),
    Tool(R.mipmap.ic_func_image, "Manage Image", "Manage all the images on your device", CategoryKind.IMAGE),
    Tool(R.mipmap.ic_func_video, "Manage Video", "Manage all the videos on your device", CategoryKind.VIDEO),
    Tool(R.mipmap.ic_func_audio, "Manage Audio", "Manage all the audios on your device", CategoryKind.AUDIO),
)

@Composable
private fun ToolCard(tool: Tool, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIconButton(tool.icon, Modifier.padding(start = 24.dp).size(52.dp))
        // The weighted column takes the width between the icon and the arrow, so the arrow stays
        // at the row's right edge whatever the text length.
        Column(Modifier.weight(1f).padding(start = 17.dp)) {
            Text(tool.title, fontSize = 16.sp, style = MaterialTheme.typography.titleMedium)
            Text(
                tool.description,
                Modifier.padding(top = 8.dp),
                color = SecondaryTextColor,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        AppIconButton(R.mipmap.ic_arrow_card, Modifier.padding(8.dp).size(24.dp))
    }
}

/**
 * The banner pager: even pages the storage card, odd pages the home native ad (HomePagerContent),
 * 300 by 375 design units scaled to the width. The view model's auto-advance animates it in this
 * composition's context (PageSyncCoroutine), and every page change restarts its idle time
 * (PageTimestampCoroutine).
 */
@Composable
private fun Banner(navController: NavHostController, viewModel: HomeViewModel) {
    // The scope belongs to this composition and is handed to PageSyncCoroutine; coroutines
    // launched in it are cancelled when the banner leaves the composition.
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(scope, block = PageSyncCoroutine(viewModel, scope, null) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel.trimQueue.currentPage, block = PageTimestampCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // Width to height is 375 to 300, so a 360 dp wide banner is 288 dp tall.
    BoxWithConstraints(Modifier.fillMaxWidth().aspectRatio(375f / 300f)) {
        // One design unit in dp: for example, 360 dp / 375 = 0.96 dp. It is recomputed only when
        // maxWidth changes, and passed as state so every page reads the same value.
        val unit: MutableState<Dp> = remember(maxWidth) { mutableStateOf(maxWidth / 375f) }
        HorizontalPager(viewModel.trimQueue, Modifier.fillMaxSize()) { page ->
            HomePagerContent(page, viewModel, navController, unit)
        }
        Row(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Two dots, one per page kind, and currentPage % 2 picks the opaque one. Page 3 gives
            // 1, for example, so the second dot is at full alpha and the first at 0.2.
            for (index in 0 until 2) {
                Spacer(
                    Modifier
                        .size(12.dp, 4.dp)
                        .background(
                            Color.Black.copy(alpha = if (viewModel.trimQueue.currentPage % 2 == index) 1f else 0.2f),
                            SmallShape,
                        )
                )
            }
        }
    }
}

/** The Image / Videos / Audio / Apps tiles with their counts and red dots (ActionRunner 2). */
@Composable
private fun MenuTiles(navController: NavHostController, viewModel: HomeViewModel) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // One tile per item in the view model's appWidgetManager, spread across the row by
        // SpaceBetween.
        for (item in viewModel.appWidgetManager) {
            // ActionRunner with code 2 is built once per item, view model and controller, and it
            // runs on every tap of that tile.
            val onClick = remember(item, viewModel, navController) { ActionRunner(item, viewModel, navController, 2) }
            MenuTile(item) { onClick.invoke() }
        }
    }
}

@Composable
private fun MenuTile(item: HomeMenuItem, onClick: () -> Unit) {
    Column(
        Modifier.clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(60.dp).background(item.backgroundColor, CardShape), contentAlignment = Alignment.Center) {
            AppIconButton(item.icon, Modifier.size(32.dp))
            // The badge dot reads the item's red state, so it appears and disappears as that value
            // changes, without rebuilding the tile.
            if (item.red.value) {
                Box(Modifier.align(Alignment.TopEnd).padding(6.dp).size(8.dp).background(BadgeColor, CircleShape))
            }
        }
        Text(item.title, Modifier.padding(top = 6.dp), color = TextPrimary, fontSize = 13.sp)
        // A negative count means the count is not known yet.
        if (item.count.intValue >= 0) {
            Text("${item.count.intValue}", color = SecondaryTextColor, fontSize = 12.sp)
        }
    }
}

/**
 * Shown while notifications are off: the button asks for them (ItemActionTask 6 runs
 * NotifyClickCoroutine, which dims the button for 300 ms, logs the click and requests the
 * permission).
 */
@Composable
private fun NotifySwitch() {
    val scope = rememberCoroutineScope()
    // The pressed state sits in a Ref holder that ItemActionTask receives, so the task can set it
    // and this composable sees the change; remember keeps the same holder across recompositions.
    val pressed = remember { Ref.ObjectRef<MutableState<Boolean>>().apply { element = mutableStateOf(false) } }
    // Keyed on the scope, so the same task object handles every tap for as long as the switch
    // stays composed.
    val onClick = remember(scope) { ItemActionTask(6, pressed, scope) }
    // The outer 16 dp horizontal padding comes before the background and acts as a margin, while
    // the inner 16 dp padding after it spaces the content inside the card.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).background(Color(0xFFF3F7F8), CardShape).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIconButton(R.drawable.ic_noti, Modifier.size(40.dp))
        Text(
            "Turn on notifications to get cleaning reminders",
            Modifier.weight(1f).padding(horizontal = 12.dp),
            color = TextPrimary,
            fontSize = 14.sp,
        )
        // alpha comes first in the chain, so the whole button, text and background alike, dims to
        // 0.5 while pressed is true.
        Text(
            "Turn on",
            Modifier
                .alpha(if (pressed.element.value) 0.5f else 1f)
                .background(Accent, ButtonShape)
                .clickable { onClick.invoke() }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.White,
            fontSize = 14.sp,
        )
    }
}

/**
 * The guides HomeViewModel raises on start and resume: the add-widget card, the two notification
 * cards (the first-time one and the later one) and the storage, notification-access and
 * usage-access prompts. A granted prompt opens its feature (the storage one through navigateTo,
 * which asks for the permission first; the others through SwitchToggleAction).
 */
@Composable
private fun HomeGuides(navController: NavHostController, viewModel: HomeViewModel) {
    val context = LocalContext.current
    // Only the first true flag in this order shows. If showWidgetGuide and showPermissionGuide are
    // both true, only the widget card appears, and the storage prompt shows once the widget flag
    // drops.
    when {
        viewModel.showWidgetGuide.value -> {
            // Each dismiss and grant lambda ends in Unit to fit () -> Unit and is remembered per
            // view model; each guide passes its own number to HomeBadgeResetAction.
            val dismiss = remember(viewModel) { { HomeBadgeResetAction(viewModel, 8).invoke(); Unit } }
            // HomeActionLambda 3 is the same action the Setting tab's add-widget row runs, here
            // used as the card's confirm.
            val pin = remember(viewModel, context) { HomeActionLambda(3, context, viewModel) }
            CenteredDialog(dismiss) { OnboardingPageContent(0, dismiss, pin) }
        }
        viewModel.showHomeNotificationGuide.value -> {
            // LaunchedEffect(Unit) logs once each time this branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit, block = HomepopTwoLogger(2, null) as suspend CoroutineScope.() -> Unit)
            val dismiss = remember(viewModel) { { HomeBadgeResetAction(viewModel, 7).invoke(); Unit } }
            // Confirming asks for the notification permission directly through PermissionHelper.
            CenteredDialog(dismiss) { OnboardingPageContent(1, dismiss) { PermissionHelper.requestNotificationPermission() } }
        }
        viewModel.showNotificationGuideOld.value -> {
            LaunchedEffect(Unit, block = HomepopOneLogger(2, null) as suspend CoroutineScope.() -> Unit)
            val dismiss = remember(viewModel) { { HomeBadgeResetAction(viewModel, 3).invoke(); Unit } }
            // The older card's grant runs HomeBadgeResetAction with 6 rather than asking for a
            // permission itself.
            val grant = remember(viewModel) { { HomeBadgeResetAction(viewModel, 6).invoke(); Unit } }
            CenteredDialog(dismiss) { OnboardingPageContent(2, dismiss, grant) }
        }
        viewModel.showPermissionGuide.value -> PermissionDialog(
            { AppIconButton(R.drawable.storage, Modifier.align(Alignment.Center).padding(top = 24.dp).size(96.dp)) },
            "Allow access to your files",
            "Cleaning junk files needs access to all files on your device",
            "Allow",
            onDismiss = { HomeBadgeResetAction(viewModel, 0).invoke() },
            onConfirm = { viewModel.navigateTo(navController, CategoryKind.REDUNDANT) },
        )
        viewModel.showUsageGuide.value -> PermissionDialog(
            { AppIconButton(R.drawable.ic_noti, Modifier.align(Alignment.Center).padding(top = 24.dp).size(96.dp)) },
            "Allow notification access",
            "The notification cleaner needs access to your notifications to clean them up",
            "Allow",
            onDismiss = { HomeBadgeResetAction(viewModel, 1).invoke() },
            onConfirm = { PermissionHelper.tryRunInBackground { SwitchToggleAction(viewModel, navController, 1).invoke(true) } },
        )
        viewModel.showAccessGuide.value -> PermissionDialog(
            { AppIconButton(R.drawable.ram, Modifier.align(Alignment.Center).padding(top = 24.dp).size(96.dp)) },
            "Allow usage access",
            "Checking app caches and running apps needs usage access",
            "Allow",
            onDismiss = { HomeBadgeResetAction(viewModel, 2).invoke() },
            onConfirm = {
                PermissionHelper.requestUsageStatsPermission { SwitchToggleAction(viewModel, navController, 2).invoke(true) }
            },
        )
    }
}

/** After rating: four or five stars open the app's store page, fewer thank the user. */
private fun onRated(context: android.content.Context, stars: Int) {
    // Four is the threshold: 4 or 5 stars open the store page, and 1 to 3 show the toast.
    if (stars >= 4) {
        // runCatching drops any failure to start the activity, such as no app handling the store
        // link, so a rating never throws out of this call.
        runCatching {
            val intent = android.content.Intent(
                android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName),
            )
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the context is not an Activity.
            context.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    } else {
        ToastUtils.showShort("Thanks for your feedback!")
    }
}
