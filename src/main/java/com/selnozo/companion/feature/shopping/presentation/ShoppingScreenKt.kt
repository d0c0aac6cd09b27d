/*
 * Shows the shopping tab and turns its view model's output into screen changes. ShoppingScreen
 * subscribes to the view model's state and one-off events; each event becomes one navigator call
 * that carries the event's data in a bundle. It sends a SyncData action whenever the lifecycle
 * reaches RESUMED. ShoppingContent renders the state inside a pull-to-refresh list and sends user
 * actions back through the same actionSender, so a pull also sends SyncData.
 */
package com.selnozo.companion.feature.shopping.presentation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.collectEvents
import com.selnozo.companion.corecompose.collectViewModelState
import com.selnozo.companion.corecompose.compose.ViewModelScaffold
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.effect.OffsetOverscrollEffect
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.headline4Style
import com.selnozo.companion.corecompose.ui.theme.resolveThemeColor
import com.selnozo.companion.feature.shopping.presentation.compose.buildCarOrder
import com.selnozo.companion.feature.shopping.presentation.compose.buildDiscover
import com.selnozo.companion.feature.shopping.presentation.compose.addShoppingItems
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Uses the Hilt-provided view model by default; a caller can pass its own instance instead.
 */
@Composable
fun ShoppingScreen(
    model: ShoppingViewModel = hiltViewModel()
) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current

    model.collectViewModelState(LocalController.current)
    // Maps each event type to exactly one navigator call and has no other side effects, so adding
    // an event type means adding a branch here.
    model.collectEvents {
        when (it) {
            is ShoppingViewModel.ShoppingEvent.NavigateToDiscover -> {
                navigator.navigateToSurvey(context, bundleOf("key_discover_no_value" to it.data))
            }
            is ShoppingViewModel.ShoppingEvent.NavigateToOrder -> {
                // Both destinations receive the order id under the same bundle key; only the
                // isOpenDetail flag decides which screen opens.
                if (it.isOpenDetail) {
                    navigator.navigateToRemoteControl(context, bundleOf("KEY_BUNDLE_ORDER_ID" to it.id))
                } else {
                    navigator.navigateToCarOrder(context, bundleOf("KEY_BUNDLE_ORDER_ID" to it.id))
                }
            }
            ShoppingViewModel.ShoppingEvent.NavigateToVehicleAccessories -> {
                navigator.navigateToVehicleAccessories(context)
            }

            ShoppingViewModel.ShoppingEvent.NavigateToSmartDrivingPackage -> {
                navigator.navigateToSota(context, true)
            }

            ShoppingViewModel.ShoppingEvent.NavigateToHomeCharger -> {
                navigator.navigateToHelp(context)
            }
        }
    }

    // Sync data every time the screen's lifecycle reaches RESUMED
    val state = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // Keyed on the lifecycle state, the effect restarts on every state change. A RESUMED to
    // STARTED to RESUMED round trip therefore sends SyncData again, and the first composition
    // sends it at once if the screen is already resumed.
    LaunchedEffect(state.value) {
        if (state.value == Lifecycle.State.RESUMED) {
            model.actionSender(ShoppingViewModel.ShoppingAction.SyncData)
        }
    }

    // The scaffold hands its content padding and the current state to the content lambda; the
    // padding goes on ShoppingContent's modifier so the list starts below the toolbar.
    ViewModelScaffold(
        viewModel = model,
        toolbarConfig = ToolbarConfig(
            title = getString(R.string.feature_name_shopping),
            titleStyle = currentTypography().headline4Style
        )
    ) { contentPadding, mState ->
        ShoppingContent(
            modifier = Modifier.padding(contentPadding),
            state = mState,
            onAction = model.actionSender
        )
    }
}

/**
 * Stateless apart from local UI state: all data comes from state and every user intent leaves
 * through onAction.
 */
@Composable
private fun ShoppingContent(
    modifier: Modifier = Modifier,
    state: ShoppingViewModel.ShoppingState,
    onAction: (ShoppingViewModel.ShoppingAction) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Keyed on scope, so the overscroll effect is created again only if the coroutine scope
    // changes.
    val effect = remember(scope) { OffsetOverscrollEffect(scope) }
    // Lives only in this composable and is not read from the view model, so the indicator does not
    // show how long the sync actually takes.
    var isRefreshing by remember { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            onAction.invoke(ShoppingViewModel.ShoppingAction.SyncData)
            // Keep the indicator visible for a fixed time after requesting a sync
            scope.launch {
                // Hides the indicator 1332 ms after the pull whether or not the sync has finished.
                // A second pull in that window starts another timer, and the earlier timer can
                // hide the indicator first.
                delay(1332)
                isRefreshing = false
            }
        },
        modifier = modifier.fillMaxSize(),
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = Color.White,
                color = resolveThemeColor(R.attr.colorAccent),
                maxDistance = 50.dp
            )
        }
    ) {
        // userScrollEnabled is false, so the list's own drag handling is off and only the
        // scrollable modifier moves listState. That routes drags through the offset overscroll
        // effect. reverseDirection = true makes an upward drag scroll the list forward, as a
        // normal list does.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .overscroll(effect)
                .scrollable(
                    state = listState,
                    orientation = Orientation.Vertical,
                    overscrollEffect = effect,
                    reverseDirection = true,
                ),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = false,
        ) {
            // Order of these calls sets the on-screen order: orders first, then the discover
            // section, then the item rows.
            buildCarOrder(
                stableHolder = state.orders,
                action = onAction
            )
            buildDiscover(
                stableHolder = state.listCarModel,
                action = onAction
            )
            addShoppingItems(
                state = state,
                action = onAction
            )
            // Always the last item, after all data-driven sections.
            item { ShoppingHotlineFooter() }
        }
    }
}
