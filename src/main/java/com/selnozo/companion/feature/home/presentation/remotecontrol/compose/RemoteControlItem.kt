/*
 * Renders one remote-control button: a Lottie icon that shows the item's on or off state, or a
 * looping loading animation while the item is loading, with a title below it. A tap sets a local
 * interactive flag and sends a Control action for the item's tag. When feature.state later
 * changes, the LaunchedEffect plays the matching on or off composition on the shared
 * featureUI.animatable. Before any tap, state changes only snap to the last frame. The icon box's
 * measured width is fed back to size the animation inside it.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieConstants
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.toggleBorder
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.core.viewmodel.RemoteControlViewModel
import com.selnozo.companion.feature.home.presentation.dashboard.model.QuickRemoteUI
import com.selnozo.companion.feature.home.presentation.dashboard.model.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates

@Composable
fun RemoteControlItem(
    modifier: Modifier = Modifier,
    iconModifier: Modifier,
    feature: RemoteItemInfo,
    featureUI: QuickRemoteUI,
    loadingComposition: LottieComposition?,
    onClicked: (action: RemoteControlViewModel.Action) -> Unit,
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    // Starts false and is set only by a tap, never reset, so after the first tap every later state
    // change of this item animates instead of snapping.
    var interactive by remember { mutableStateOf(false) }
    val composition = if (feature.state == featureUI.onState) featureUI.animatedOn else featureUI.animatedOff

    // Animates the state change only after a user tap; otherwise jumps straight to the last frame.
    LaunchedEffect(feature.state) {
        if (interactive) {
            val isFlashingState = feature.tag == RemoteItem.FLASH &&
                feature.state == RemoteItemStates.FlashOnHighBeam
            val isHornBlinkingState = feature.tag == RemoteItem.HORN &&
                feature.state == RemoteItemStates.HornOn
            // Flash in FlashOnHighBeam or horn in HornOn plays 3 iterations, other flash or horn
            // states get 0, and every other tag plays once; for example, HORN entering HornOn
            // loops 3 times from progress 0.
            val iterations = if (isFlashingState || isHornBlinkingState) {
                3
            } else if (feature.tag == RemoteItem.FLASH || feature.tag == RemoteItem.HORN) {
                0
            } else {
                1
            }
            // Starts from the first frame for the flashing or honking states and for all tags
            // other than FLASH and HORN; FLASH and HORN in any other state start at the final
            // frame.
            val initialProgress = if ((isHornBlinkingState || isFlashingState)
                .or(
                    feature.tag != RemoteItem.FLASH &&
                        feature.tag != RemoteItem.HORN,
                )) {
                0f
            } else {
                1f
            }

            featureUI.animatable.animate(
                composition = composition.await(),
                iterations = iterations,
                initialProgress = initialProgress,
                cancellationBehavior = LottieCancellationBehavior.OnIterationFinish,
            )
        } else {
            // Without a prior tap, such as on first composition or a state change from elsewhere,
            // the icon jumps to the end frame of the current composition.
            featureUI.animatable.snapTo(composition.await(), progress = 1f)
        }
    }

    // Unpaired or dimmed items are drawn at 30% opacity; this does not by itself block taps.
    val alpha = if (feature.isPaired && !feature.isDimmed) 1f else 0.3f
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!feature.isLoading) {
            var iconSize by remember { mutableStateOf(IntSize.Zero) }
            // No tap is accepted while the flash is on high beam or the horn is on, or when the
            // item is marked not clickable.
            val needDisableClick =
                (
                    feature.tag == RemoteItem.FLASH &&
                        feature.state == RemoteItemStates.FlashOnHighBeam
                    ) || (
                    feature.tag == RemoteItem.HORN &&
                        feature.state == RemoteItemStates.HornOn
                    ) || !feature.isClickable

            // The flag is set before the action is sent, so the state change that comes back
            // animates.
            val clickModifier = if (!needDisableClick) {
                Modifier.debouncedClickable {
                    interactive = true
                    onClicked(RemoteControlViewModel.Action.Control(feature.tag))
                }
            } else {
                Modifier
            }

            // Clip, border and alpha come before the click modifier, so the tappable area is the
            // clipped circle.
            Box(
                modifier = iconModifier
                    .clip(CircleShape)
                    .toggleBorder(
                        feature.state == featureUI.onState,
                    )
                    .alpha(alpha = alpha)
                    .then(clickModifier)
                    .onGloballyPositioned { coordinates ->
                        iconSize = coordinates.size
                    },
                contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    composition = composition.value,
                    progress = { featureUI.animatable.progress },
                    modifier = Modifier
                        .size(
                            when(feature.tag) {
                                // Windows and sunroof animations are inset by 8dp, so a 56dp box
                                // gives a 48dp animation; other tags fill the box width.
                                RemoteItem.WINDOWS, RemoteItem.SUNROOF ->
                                    LocalDensity.current.run { (iconSize.width.toDp() - 8.dp) }
                                else ->
                                    LocalDensity.current.run { (iconSize.width.toDp()) }
                            }
                        )
                        .clip(CircleShape)
                )
            }
        } else {
            // While loading, no click modifier is attached, so the item cannot be tapped; the same
            // border and alpha are kept.
            LottieAnimation(
                iterations = LottieConstants.IterateForever,
                composition = loadingComposition,
                modifier = iconModifier
                    .clip(CircleShape)
                    .toggleBorder(
                        feature.state == featureUI.onState,
                    ).alpha(alpha)
            )
        }
        // The title is shown in both the loading and the loaded layout.
        Text(
            text = getString(featureUI.title),
            style = typography.body2Style.copy(
                color = colorScheme.textSecondaryColor
            ),
            textAlign = TextAlign.Center
        )
    }
}
