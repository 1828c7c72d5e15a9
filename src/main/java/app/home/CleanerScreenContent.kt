/*
 * Renders one of two composable layouts, picked by the kind fixed at construction, and receives
 * its scope as an untyped argument. Kind 0 stacks a pager, with swiping turned off, over a bottom
 * tab row built from uiState.tabList. That tab row reads the pager state's currentPage to
 * highlight a tab, and each tab's click runs TabSelectAction for its index. Other kinds ignore the
 * argument and draw a card whose whole row runs CardClickAction(uiState, navController, 3). Both
 * layouts read the "use_clean_notice_day" entry while composing to decide whether to show a badge.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import components.AppIcon
import app.data.routes.CategoryKind
import app.ui.theme.BadgeColor
import app.ui.theme.SecondaryTextColor
import app.ui.theme.SelectedColor
import app.ui.theme.UnselectedColor
import util.SpUtils
import app.clean.HomeViewModel
import com.solmetro.clean.R

// kind 0: scaffold body with the pager and the bottom tab row; otherwise: content of the notification cleaner card.
class CleanerScreenContent(
    private val uiState: HomeViewModel,
    private val navController: NavHostController,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * The parameter is Any? because the class implements a composable function type; only kind 0
     * uses it.
     */
    @Composable
    override fun invoke(scope: Any?) {
        when (this.kind) {
            0 -> {
                // A null or non-PaddingValues argument fails this cast and throws, so kind 0 must
                // be invoked with the scaffold's padding.
                val paddingValues = scope as PaddingValues
                Column {
                    // With userScrollEnabled false the user cannot swipe, so pages change only
                    // through code driving activeTabIndex; weight(1f) gives the pager all height
                    // the tab row leaves, and each page is drawn by PagerPageContent for its
                    // index.
                    HorizontalPager(
                        state = uiState.activeTabIndex,
                        modifier = Modifier.weight(1f).background(Color.White),
                        userScrollEnabled = false,
                        pageContent = { page -> PagerPageContent(navController, uiState).invoke(this, page) },
                    )
                    // Only the bottom inset of the scaffold padding is applied, keeping the tabs
                    // above the bottom bar area while the top and sides are ignored.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(bottom = paddingValues.calculateBottomPadding()),
                    ) {
                        // Each entry is a pair: first is the label and second is the icon. A tab
                        // counts as selected when currentPage equals its index, so currentPage 1
                        // highlights the second tab.
                        uiState.tabList.forEachIndexed { index, tab ->
                            val selected = uiState.activeTabIndex.currentPage == index
                            // weight(1f) gives every tab an equal share of the row, and the click
                            // handler is remembered per uiState and index so it is rebuilt only
                            // when those change.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable(onClick = remember(uiState, index) { TabSelectAction(uiState, index) }),
                            ) {
                                Column(
                                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                                    verticalArrangement = Arrangement.spacedBy(2.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    // The icon tint and the label colour use the same selected
                                    // test, so both switch together.
                                    AppIcon(
                                        tab.second,
                                        Modifier.size(24.dp),
                                        colorFilter = ColorFilter.tint(if (selected) SelectedColor else UnselectedColor),
                                    )
                                    Text(
                                        tab.first,
                                        color = if (selected) SelectedColor else UnselectedColor,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                // The second tab shows a dot while "use_clean_notice_day" is not stored yet.
                                if (index == 1 && SpUtils.getInstance("").sp.getString("use_clean_notice_day", null) == null) {
                                    // The 12dp dot starts top-centred, spanning 6dp either side of
                                    // centre. The 18dp offset moves it to 12–30dp right of centre,
                                    // just past the right edge of the 24dp icon, which spans 12dp
                                    // either side.
                                    Box(
                                        Modifier
                                            .align(Alignment.TopCenter)
                                            .offset(18.dp, 0.dp)
                                            .size(12.dp)
                                            .background(BadgeColor, CircleShape),
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The click handler is remembered per uiState and navController, so the same
                // action object is reused across recompositions.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(96.dp)
                        .clickable(onClick = remember(uiState, navController) { CardClickAction(uiState, navController, 3) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 52dp icon is clipped to a circle after padding, so only the icon area is
                    // rounded.
                    AppIcon(R.mipmap.ic_func_notification, Modifier.padding(start = 24.dp, top = 4.dp).size(52.dp).clip(CircleShape))
                    // weight(1f) lets the text column take the width left between the icon and the
                    // arrow box.
                    Column(modifier = Modifier.weight(1f).padding(start = 17.dp)) {
                        val cleanCategory = CategoryKind.NOTIFICATION
                        Text(
                            "Notification Cleaner",
                            fontSize = 16.sp,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // minLines = 2 reserves two lines even for short text, keeping the card
                        // layout steady.
                        Text(
                            "Manage your redundant notifications with just one click",
                            modifier = Modifier.padding(top = 8.dp),
                            color = SecondaryTextColor,
                            minLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The box fills the row height so the arrow can pin to the top end and the
                    // "New" label to the bottom end.
                    Box(modifier = Modifier.fillMaxHeight()) {
                        AppIcon(R.mipmap.ic_arrow_card, Modifier.align(Alignment.TopEnd).padding(8.dp).size(24.dp))
                        // "New" label shown while "use_clean_notice_day" is not stored yet.
                        if (SpUtils.getInstance("").sp.getString("use_clean_notice_day", null) == null) {
                            // Only the top-start (11dp) and bottom-end (14dp) corners are rounded;
                            // the other two stay square.
                            Text(
                                "New",
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .background(BadgeColor, RoundedCornerShape(topStart = 11.dp, bottomEnd = 14.dp))
                                    .padding(horizontal = 7.dp, vertical = 6.dp),
                                color = Color.White,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
        }
    }
}
