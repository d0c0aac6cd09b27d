/*
 * Shows the discover tab as a scrolling list of sections, driven by a Hilt-provided
 * ShoppingViewModel. ShoppingScreen ties the model to the current controller and collects the
 * model's one-shot events, turning each into a navigation call or a URL open. It passes the
 * model's state and actionHandler through Scaffold to ShoppingContent, which fills a LazyColumn
 * via populateShoppingList. User actions go back to the model through onAction, and the model
 * answers with new state or with further events.
 */
package com.selnozo.companion.feature.shopping.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.corecompose.LocalController
import com.selnozo.companion.corecompose.bindComposeViewModel
import com.selnozo.companion.corecompose.collectComposeEvents
import com.selnozo.companion.corecompose.compose.Scaffold
import com.selnozo.companion.corecompose.compose.ToolbarConfig
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.toolbarTextStyle
import com.selnozo.companion.corecompose.util.LogCompositions
import com.selnozo.companion.feature.shopping.R
import com.selnozo.companion.feature.shopping.presentation.compose.buildCarOrders
import com.selnozo.companion.feature.shopping.presentation.compose.buildCommunityOrSelnoZoCareAndShare
import com.selnozo.companion.feature.shopping.presentation.compose.buildDiscover
import com.selnozo.companion.feature.shopping.presentation.compose.buildShopping

@Composable
fun ShoppingScreen(
    model: ShoppingViewModel = hiltViewModel(),
) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val controller = LocalController.current
    // Runs on every composition, before events are collected and the Scaffold is drawn, so the
    // model is always bound to whatever controller is current.
    model.bindComposeViewModel(controller)

    // Keyed on navigator and context so the same handler is reused across recompositions and is
    // rebuilt only when either one changes, keeping the handler given to collectComposeEvents
    // stable.
    val onEvent: suspend (ShoppingViewModel.ShoppingEvent) -> Unit = remember(navigator, context) {
        { event: ShoppingViewModel.ShoppingEvent ->
            when (event) {
                is ShoppingViewModel.ShoppingEvent.NavigateToDiscover -> {
                    // The event's data reaches the discover screen under the
                    // "key_discover_no_value" bundle key.
                    navigator.navigateToDiscover(
                        context,
                        bundleOf(
                            "key_discover_no_value" to event.data
                        )
                    )
                }

                ShoppingViewModel.ShoppingEvent.NavigateToVehicleAccessories -> {
                    navigator.navigateToVehicleAccessories(context)
                }

                is ShoppingViewModel.ShoppingEvent.NavigateToOrder -> {
                    // The same id and bundle key are used on both branches; isOpenDetail only
                    // picks which screen receives them.
                    if (event.isOpenDetail) {
                        navigator.navigateToOrderDetail(context, bundleOf("KEY_BUNDLE_ORDER_ID" to event.id))
                    } else {
                        navigator.navigateToOrder(context, bundleOf("KEY_BUNDLE_ORDER_ID" to event.id))
                    }
                }

                is ShoppingViewModel.ShoppingEvent.NavigateToSelnoZoCommunity -> {
                    // The community entry never goes through the navigator; it always opens the
                    // URL carried by the event.
                    context.openUrl(event.url)
                }

                is ShoppingViewModel.ShoppingEvent.NavigateToSelnoZoCareAndShare -> {
                    // With the community feature on, Care and Share opens as an in-app screen;
                    // with it off, it falls back to the event's URL the same way the community
                    // entry does.
                    if (event.isCommunityFeatureEnabled) {
                        navigator.navigateToSelnoZoCareAndShare(context)
                    } else {
                        context.openUrl(event.url)
                    }
                }
            }
        }
    }
    model.collectComposeEvents(onEvent = onEvent)
    // Scaffold supplies the padding and the current state to the content lambda, so the list is
    // redrawn whenever the model's state changes.
    Scaffold(
        viewModel = model,
        toolbarConfig = ToolbarConfig(
            title = localizedString(R.string.common_discover),
            titleTextStyle = currentTypography().toolbarTextStyle
        )
    ) { paddingValues, state ->
        ShoppingContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onAction = model.actionHandler
        )
    }
}

@Composable
private fun ShoppingContent(
    modifier: Modifier = Modifier,
    state: ShoppingViewModel.ShoppingState,
    onAction: (ShoppingViewModel.ShoppingAction) -> Unit = {}
) {
    LogCompositions("ShoppingContent scope")
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        populateShoppingList(state, onAction)
    }
}

private fun LazyListScope.populateShoppingList(
    state: ShoppingViewModel.ShoppingState,
    onAction: (ShoppingViewModel.ShoppingAction) -> Unit
) {
    // The call order below fixes the section order: optional top item, orders, community or Care
    // and Share, discover, shopping, then the bottom item.
    if (state.isSotaFeatureEnabled) {
        item { ShoppingTopItem() }
    }
    buildCarOrders(
        orderItem = state.orders,
        onAction = onAction
    )
    buildCommunityOrSelnoZoCareAndShare(
        state = state,
        onAction = onAction
    )
    buildDiscover(
        listCarModel = state.listCarModel,
        onAction = onAction
    )
    buildShopping(
        state = state,
        onAction = onAction
    )
    // Added unconditionally, so the bottom item is always the last entry, even when every other
    // section is empty.
    item { ShoppingBottomItem() }
}
