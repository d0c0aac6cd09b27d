/*
 * Renders a square dashboard card for the climate feature from a ClimateState. The card shows an
 * icon, the climate value with an optional unit symbol, a label, and a control area in the
 * bottom-left corner. Tapping anywhere on the card sends a CategoryCardAction for the climate
 * category through onAction, while the switch, when shown, sends OnClimateACSwitchTapped with its
 * new value. The control area shows a spinner while loading, a switch when the climate can be
 * controlled, and otherwise a read-only ON/OFF pill. The default arguments let the widget render
 * with an empty state and a handler that ignores every action.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selnozo.companion.corecompose.compose.CustomSwitch
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.caption2Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.headline1Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title1Style
import com.selnozo.companion.corecompose.ui.theme.vfBlueColor
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.ClimateState
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature
import java.util.Locale

@Composable
fun ClimateWidget(
    modifier: Modifier = Modifier,
    state: ClimateState = ClimateState(),
    onAction: (HomeAction) -> Unit = ::ignoreAction,

    ) {

    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    val climate = state.climate

    // Picks both the pill background and its label from climate.isOn, so isOn true gives
    // half-transparent blue with common_on. Only the read-only pill uses this pair.
    val (acStatusColor, acStatus) = if (climate.isOn) {
        colorScheme.vfBlueColor().copy(alpha = 0.5f) to R.string.common_on
    } else {
        colorScheme.bgCard8Color() to R.string.common_off
    }

    // Modifier order matters here. The outer 4dp padding and the 1:1 ratio come first, then the
    // rounded corner and background, then the click handler, and the 16dp padding last. This way
    // the background and the click cover the whole card, while the content sits 16dp inside it.
    ConstraintLayout(modifier
        .padding(4.dp)
        .aspectRatio(ratio = 1f)
        .run {
            roundedCorner(16.dp)
                .background(currentColorScheme().bgCard8Color())
                .debouncedClickable {
                    openClimateCategory(onAction)
                }
                .padding(16.dp)
        }

    ) {
        // The refs are bound by position, so reordering these names changes which composable each
        // one constrains.
        val (
            icon,
            tvClimateDegree,
            tvTempUnit,
            tvEngineStatus,
            switch,
        ) = createRefs()

        Icon(
            painter = painterResource(id = R.drawable.ic_climate_32),
            contentDescription = "climate",
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(icon) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        Text(
            text = climate .value ,
            style = typography.headline1Style(),
            modifier = Modifier.constrainAs(tvClimateDegree) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
        )

        // Placed 4dp below the value and right-aligned with it. Despite the ref name
        // tvEngineStatus, it holds the localized climate feature name.
        Text(
            text = localizedString(R.string.feature_name_climate),
            style = typography.bodyStyle().copy(color = colorScheme.textSecondaryColor()),
            modifier = Modifier.constrainAs(tvEngineStatus) {

                top.linkTo(tvClimateDegree.bottom, margin = 4.dp)
                end.linkTo(tvClimateDegree.end)
            }
        )

        // Anchors the unit symbol to the value's top and left edge, so it sits just before the
        // number. An empty unitSymbol animates it out.
        AnimatedVisibility(
            modifier = Modifier
                .constrainAs(tvTempUnit) {
                    top.linkTo(tvClimateDegree.top)
                    end.linkTo(tvClimateDegree.start)
                },
            visible = climate .unitSymbol.isNotEmpty()
        ) {
            Text(
                text = climate .unitSymbol,
                style = typography.title1Style(),

                )
        }

        // The 44dp minimum width keeps the slot from collapsing as it swaps between the 26dp
        // spinner, the switch and the pill.
        Box(
            modifier = Modifier
                .defaultMinSize(minWidth = 44.dp)
                .constrainAs(switch) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.Center
        ) {
            // Branch order sets precedence: isLoading wins, so a controllable climate still shows
            // the spinner while loading. The last condition is the exact negation of the second,
            // so one branch always matches.
            when {
                state.isLoading -> CircularProgressIndicator(
                    modifier = Modifier.size(26.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                    strokeCap = StrokeCap.Round,
                )

                climate.canBeControlled -> {
                    // The switch gets 1 for on and 0 for off. The lambda's state shadows the outer
                    // ClimateState and is forwarded unchanged.
                    CustomSwitch(
                        initialValue = if (climate.isOn) 1 else 0,
                        animated = false,
                    ) { state ->
                        onAction(HomeAction.OnClimateACSwitchTapped(state))
                    }
                }

                !climate.canBeControlled -> {
                    Text(
                        modifier = Modifier
                            .background(acStatusColor, RoundedCornerShape(100.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = localizedString(acStatus).uppercase(Locale.ROOT),
                        style = typography.caption2Style()
                    )
                }
            }
        }
    }

}

/**
 * Default handler that returns Unit for every action, so taps do nothing when no handler is
 * passed.
 */
private fun ignoreAction(action: HomeAction) = Unit

/**
 * Wraps a card tap into a CategoryCardAction for HomeFeature.Control.Climate and hands it to
 * onAction.
 */
private fun openClimateCategory(onAction: (HomeAction) -> Unit) {
    onAction(
        HomeAction.CategoryCardAction(HomeFeature.Control.Climate)
    )
}
