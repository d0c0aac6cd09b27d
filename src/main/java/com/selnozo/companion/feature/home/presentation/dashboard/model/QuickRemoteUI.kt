/*
 * Describes one quick remote-control tile. It holds the remote item the tile controls, the
 * RemoteItemStates value that counts as on, and the tile's title. It also holds the Lottie
 * compositions for off and on, the animatable that plays them, and a static off icon.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates

@Stable
data class QuickRemoteUI(
    val tag: RemoteItem,
    val onState: RemoteItemStates,
    @StringRes val title: Int,
    val animatedOff: LottieCompositionResult,
    val animatedOn: LottieCompositionResult,
    val animatable: LottieAnimatable,
    @DrawableRes val iconOff: Int,
)
