/*
 * Renders the home dashboard for a user with no car. A HomeNoCarViewModel supplies the UI state
 * that feeds every section, and its actionSender receives user actions from the child cards.
 * One-off events from the view model become navigator calls, and some of them first log an
 * analytics event through fLog. Two effects send actions back: OnViewCreated on first composition
 * and PullToRefresh whenever the lifecycle reaches RESUMED. The layout is one vertically scrolling
 * column over a background image, holding a header, an orders pager, a test-drive pager, a model
 * section and a MoreItems block.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil.compose.AsyncImage
import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.corecompose.collectAsState
import com.selnozo.companion.corecompose.collectCompose
import com.selnozo.companion.corecompose.collectEvents
import com.selnozo.companion.corecompose.collectUiState
import com.selnozo.companion.corecompose.compose.JumpingDotIndicator
import com.selnozo.companion.corecompose.provider.LocalFLog
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgBottomSheetColor
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title1Style
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.compose.HeaderView
import com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar.AppointmentCard
import com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar.Discover
import com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar.MoreItems
import com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar.OrderItem
import com.selnozo.companion.feature.home.presentation.dashboard.viewmodel.HomeNoCarViewModel

@Composable
fun NoCarScreen(
    viewModel: HomeNoCarViewModel
) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val fLog = LocalFLog.current
    val state by viewModel.collectUiState()
    val scrollableState = rememberScrollState()
    // The page count is a lambda that reads the current state, so the pager follows the list size
    // on recomposition. With zero orders the pager has no pages, and the AnimatedVisibility around
    // it hides it.
    val pageOrderState =
        rememberPagerState(pageCount = { state.orders.size })
    val pageAppointmentState =
        rememberPagerState(pageCount = { state.upcomingTestDrives.size })
    viewModel.collectCompose(LocalController.current)
    // Each event type maps to one navigator call, and the composition's context is passed along
    // because every navigator method used here takes it.
    viewModel.collectEvents { event ->
        when (event) {
            is NoCarEvent.NavigateToGuideAddYourCar -> {
                navigator.navigateToGuide(context, GuideUserOwnerShipType.A_DRIVER)
            }

            is NoCarEvent.NavigateToCharging -> {
                navigator.navigateToCharging(context = context, isGSMDriver = true, gsmSessionId = event.sessionId)
            }

            is NoCarEvent.NavigateToDiscover -> {
                // A null title is logged as an empty string under the "model" key. The whole event
                // data is then forwarded in the bundle to the survey destination.
                fLog.logEvent(FLogKey.DiscoverModel, mapOf(Pair("model", event.data.title ?: "")))
                navigator.navigateToSurvey(
                    context, bundleOf("key_discover_no_value" to event.data)
                )

            }

            is NoCarEvent.NavigateToMoreOurApp -> {
                fLog.logEvent(FLogKey.NoCarAbout)
                navigator.navigateToChargingHistory(
                    context, bundleOf("key_banner_info_no_value" to event.data)
                )
            }

            is NoCarEvent.NavigateToTestDrive -> {
                // The bundle is built only when the event carries an appointment id. With a null
                // id the test-drive screen is opened with a null bundle, not with a bundle that
                // holds a null id.
                val bundle = if (event.id != null) {
                    bundleOf("BUNDLE_SCREEN_TYPE" to 32, "BUNDLE_APPOINTMENT_ID" to event.id)
                } else {
                    null
                }
                navigator.navigateToTestDrive(context, bundle)
            }

            is NoCarEvent.NavigateToOrder -> {
                // Both branches send the same order id under the same key, so isOpenDetail only
                // picks the destination: remote control when true, car order when false.
                if (event.isOpenDetail) {
                    navigator.navigateToRemoteControl(context, bundleOf("KEY_BUNDLE_ORDER_ID" to event.id))
                } else {
                    navigator.navigateToCarOrder(context, bundleOf("KEY_BUNDLE_ORDER_ID" to event.id))
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting currentStateFlow turns lifecycle changes into recompositions. Keying the effect
    // on that state restarts it on every transition, so the refresh below fires once each time the
    // screen returns to RESUMED, for example after coming back from any screen opened above.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    LaunchedEffect(lifecycleState) {
        // Refresh the data each time the screen comes back to RESUMED
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.actionSender(NoCarAction.PullToRefresh)
        }
    }

    // The constant key makes this run once while the screen stays in composition. If the screen is
    // already RESUMED at first composition, both this action and PullToRefresh are sent.
    LaunchedEffect(true) {
        viewModel.actionSender(NoCarAction.OnViewCreated)
    }

    // The whole Box scrolls, not just the column, so the background image moves together with the
    // content. A Box draws its children in order, which places the image beneath the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollableState)
            .background(currentColorScheme().bgBottomSheetColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        AsyncImage(
            R.drawable.sample_background_nocar,
            "background",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.statusBarsPadding()
            ) {
                // The when has only an else branch, so every header action, whatever its type,
                // opens notifications.
                HeaderView(HeaderViewState(hasUnread = state.hasUnread)) { homeAction ->
                    when (homeAction) {
                        else -> {
                            navigator.navigateToNotifications(context)
                        }
                    }
                }
            }
            AnimatedVisibility(visible = state.orders.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    HorizontalPager(
                        state = pageOrderState,
                        contentPadding = PaddingValues(horizontal = 8.dp)
                    ) { index ->
                        OrderItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp),
                            index,
                            state,
                            viewModel.actionSender
                        )
                    }
                    // The dot indicator appears only with two or more pages. A single order shows
                    // the card alone, while three orders show three dots that track
                    // pageOrderState.
                    if (pageOrderState.pageCount > 1) {
                        JumpingDotIndicator(
                            pageOrderState.pageCount, pageOrderState
                        )
                    }
                }

            }
            AnimatedVisibility(visible = state.upcomingTestDrives.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = getString(R.string.feature_name_test_drive).uppercase(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        style = currentTypography().title1Style().copy(color = currentColorScheme().textSecondaryColor()),
                        textAlign = TextAlign.Center
                    )
                    // This mirrors the orders pager: AppointmentCard receives the page index
                    // together with the whole state and the action sender, not a single item.
                    HorizontalPager(
                        state = pageAppointmentState,
                        contentPadding = PaddingValues(horizontal = 8.dp)
                    ) { index ->
                        AppointmentCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp),
                            index,
                            state,
                            viewModel.actionSender
                        )
                    }
                    if (pageAppointmentState.pageCount > 1) {
                        JumpingDotIndicator(
                            pageAppointmentState.pageCount, pageAppointmentState
                        )
                    }
                }
            }
            // The model section is shown only while listCarModel has entries, and it animates in
            // or out as that changes.
            AnimatedVisibility(visible = state.listCarModel.isNotEmpty()) {
                Discover(state = state, onAction = viewModel.actionSender)
            }
            // Unlike the sections above, MoreItems has no visibility condition and is always
            // composed, with the largest bottom padding in the column.
            MoreItems(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 103.dp),
                state, viewModel.actionSender
            )
        }
    }
}
