/*
 * Builds the community home screen: a header with the current user's avatar, a row of tabs, and a
 * pager that shows one page per TabItem, with top-bar icons that open notifications, search and
 * post creation. A saveable int state holds the selected tab index and is the single source of
 * truth. Tab clicks, the create-post result and back presses write to it, and an effect keyed on
 * it scrolls the pager to match. A second effect copies the pager's settled page back into it. All
 * reads and writes of the index go through readTabIndex and writeTabIndex.
 */
package com.selnozo.companion.feature.community.presentation.home

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.corecompose.Controller
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.compose.Screen
import com.selnozo.companion.corecompose.extensions.ObserveNavigationResult
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.headerBackground
import com.selnozo.companion.corecompose.ui.theme.headerTitle
import com.selnozo.companion.corecompose.ui.theme.selectedTabText
import com.selnozo.companion.corecompose.ui.theme.tabLabel
import com.selnozo.companion.corecompose.ui.theme.unselectedTabText
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.domain.model.User
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.feature.community.presentation.utils.provider.LocalUser
import com.selnozo.companion.feature.community.presentation.utils.ui.CircleImage

/**
 * Enum order fixes each tab's index, and that index is used both as the TabRow selection and as
 * the pager page, so reordering the entries moves tabs and pages together.
 */
private val tabItems = TabItem.entries

private fun selectTab(index: Int, state: MutableIntState) {
    writeTabIndex(state, index)
}

@Composable
private fun TabLabel(item: TabItem, selected: Boolean) {
    // Only the colour depends on selection; the rest of the label style comes from the theme's
    // tabLabel.
    val style = appTypography().tabLabel
    val color = if (selected) {
        appColorScheme().selectedTabText
    } else {
        appColorScheme().unselectedTabText
    }
    Text(text = stringResource(item.title), style = style.copy(color = color))
}

private fun readTabIndex(state: MutableIntState): Int = state.intValue

private fun writeTabIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

/**
 * Shows the success toast, then moves to the tab at index 1; the pager follows through the effect
 * keyed on the index in HomeScreen.
 */
private fun onCreatePostSuccess(
    context: Context,
    state: MutableIntState,
    success: Boolean,
) {
    context.showToast(R.string.feature_careshare_044, ToastType.BottomSuccess)
    writeTabIndex(state, 1)
}

private fun onDeletePostSuccess(context: Context, success: Boolean) {
    context.showToast(R.string.feature_careshare_055, ToastType.BottomSuccess)
}

/**
 * Back first returns to the tab at index 0 and passes the press to the controller only when
 * already there, so leaving from another tab takes two presses.
 */
private fun handleBack(controller: Controller, state: MutableIntState) {
    if (readTabIndex(state) != 0) {
        writeTabIndex(state, 0)
    } else {
        controller.handleBackPressed()
    }
}

@Composable
fun HomeScreen(model: HomeViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val controller = LocalController.current
    val navController = LocalNavHostController.current
    val user = LocalUser.current
    // The page count is read from the lambda, so it always equals the number of TabItem entries.
    val pagerState = rememberPagerState(0) { tabItems.size }
    // rememberSaveable keeps the chosen tab across configuration changes, and the pager is brought
    // to it by the effect keyed on this index.
    val tabState = rememberSaveable { mutableIntStateOf(0) }
    // The key strings must match the keys under which each result is set, or the callbacks never
    // fire.
    ObserveNavigationResult("CreatePostSuccess", onResult = { success: Boolean ->
        onCreatePostSuccess(context, tabState, success)
    })
    ObserveNavigationResult("DeletePostSuccess", onResult = { success: Boolean ->
        onDeletePostSuccess(context, success)
    })
    // Keyed on Unit, so the unread check runs once when HomeScreen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        model.checkHasUnreadMessage()
    }
    // Restarts whenever the index changes, cancelling any animation still running toward an older
    // tab.
    LaunchedEffect(readTabIndex(tabState)) { pagerState.animateScrollToPage(readTabIndex(tabState)) }
    // The scroll check stops mid-animation pages from being written back. Going from tab 0 to tab
    // 2, currentPage passes 1; writing 1 would restart the effect above and send the pager back.
    // Once the pager settles on 2, writing 2 changes nothing.
    LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
        if (!pagerState.isScrollInProgress) writeTabIndex(tabState, pagerState.currentPage)
    }
    BackHandler { handleBack(controller, tabState) }
    // The top-bar back button calls the controller directly, so unlike the system back it does not
    // first return to tab 0.
    Screen(
        title = stringResource(R.string.feature_vf_care_share),
        back = controller::handleBackPressed,
        action = {
            TopBarActions(navController, model)
        },
        content = { HomeContent(user, pagerState, tabState, it) },
    )
}

@Composable
private fun RowScope.TopBarActions(
    controller: NavHostController,
    model: HomeViewModel,
) {
    // The icon shows whether unread notifications exist, read from model.hasUnread, which
    // checkHasUnreadMessage sets on entry.
    Image(
        painter = if (model.hasUnread) {
            painterResource(R.drawable.ic_community_notification_unread)
        } else {
            painterResource(R.drawable.ic_community_notification)
        },
        contentDescription = null,
        modifier = Modifier.clickable { openNotifications(controller) },
    )
    // Fixed spacers of 8, 8 and 12 dp separate the three icons and the bar's trailing edge.
    Box(Modifier.size(8.dp))
    val searchIconResId = painterResource(R.drawable.ic_community_search)
    Image(searchIconResId, null, Modifier.clickable { openSearch(controller) })
    Box(Modifier.size(8.dp))
    val editIconResId = painterResource(R.drawable.ic_community_edit)
    Image(editIconResId, null, Modifier.clickable { openCreatePost(controller) })
    Box(Modifier.size(12.dp))
}

private fun openNotifications(controller: NavHostController) {
    controller.navigate(CommunityRoute.Notification.route)
}

private fun openSearch(controller: NavHostController) {
    controller.navigate(CommunityRoute.SearchPost.route)
}

private fun openCreatePost(controller: NavHostController) {
    controller.navigate(CommunityRoute.CreatePost.route)
}

@Composable
private fun HomeContent(
    user: User,
    pagerState: PagerState,
    tabState: MutableIntState,
    paddingValues: PaddingValues,
) {
    // weight(1f) lets the pager fill the height left below the header and tabs. A
    // beyondViewportPageCount equal to the tab count keeps every page composed, so a page keeps
    // its state while another tab is shown.
    Column(modifier = Modifier.padding(paddingValues)) {
        Header(user)
        TabRow(
            selectedTabIndex = readTabIndex(tabState),
            containerColor = Color.White,
            divider = {},
            tabs = { HomeTabs(tabState) },
        )
        // Pages change only through the tabs; swiping is disabled.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            beyondViewportPageCount = tabItems.size,
            userScrollEnabled = false,
        ) { page ->
            tabItems[page].content()
        }
    }
}

@Composable
private fun HomeTabs(state: MutableIntState) {
    // Selection is recomputed from the shared index on each recomposition; a click only writes the
    // index, and the TabRow indicator and the pager follow from it.
    tabItems.forEachIndexed { index, item ->
        val selected = index == readTabIndex(state)
        Tab(
            selected = selected,
            onClick = { selectTab(index, state) },
            text = { TabLabel(item, selected) },
        )
    }
}

@Composable
private fun Header(user: User) {
    // Full-width header on the theme background, with avatar and title spaced 16 dp apart and
    // centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColorScheme().headerBackground)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is fixed at 38 dp, and the placeholder drawable is passed for when the user's
        // avatarUrl cannot be shown.
        CircleImage(
            modifier = Modifier.size(38.dp),
            url = user.avatarUrl,
            placeholder = R.drawable.ic_placeholder_avatar,
        )
        Text(
            text = stringResource(R.string.feature_careshare_011),
            style = appTypography().headerTitle,
        )
    }
}
