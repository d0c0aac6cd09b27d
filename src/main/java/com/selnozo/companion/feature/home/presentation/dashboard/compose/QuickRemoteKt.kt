/*
 * Shows a horizontal row of quick remote-control buttons for the dashboard. It pairs each item
 * from the view-model state with a UI description that has the same tag, and renders it through
 * RemoteControlItem. Clicks go straight back to the caller through onClicked as
 * RemoteControlViewModel actions.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.feature.home.presentation.dashboard.model.buildQuickRemoteUis
import com.selnozo.companion.feature.home.presentation.remotecontrol.compose.RemoteControlItem

@Composable
internal fun QuickRemoteView(
    state: RemoteControlViewModel.State,
    onClicked: (RemoteControlViewModel.Action) -> Unit,
) {
    // The UI list and the loading animation are set up before the empty check, so these calls run
    // on every composition whether or not any buttons are drawn.
    val remoteUis = buildQuickRemoteUis()
    // The raw resource is loaded once and held across recompositions; the same composition is
    // passed to every button as its loading animation.
    val lottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(com.selnozo.companion.feature.home.R.raw.ic_loading),
    )

    val remoteItems = state.rememberQuickRemoteItems()
    // With no items, nothing is emitted at all, not even the row's top padding.
    if (remoteItems.isEmpty()) return

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.Absolute.Left,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One button per item, left to right in list order.
        remoteItems.forEach {
            RemoteControlItem(
                modifier = Modifier,
                iconModifier = Modifier.size(60.dp),
                featureUI = remoteUis.first { ui -> ui.tag == it.tag },
                feature = it,
                loadingComposition = lottieComposition,
                onClicked = onClicked,
            )
        }
    }
}
