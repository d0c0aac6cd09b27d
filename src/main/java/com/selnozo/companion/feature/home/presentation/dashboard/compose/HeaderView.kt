/*
 * Draws the home dashboard header, which stacks a vehicle image area, a top toolbar and a battery
 * readout inside one Box. HeaderView passes a single HeaderViewState down to the child
 * composables. Each tap goes back up through onAction as a HomeAction.HeaderAction that wraps a
 * HeaderViewAction. None of these composables change HeaderViewState. The only local state is the
 * Battery toggle between distance and percentage. VehicleImage takes its height from the display,
 * not from the space its parent gives it.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import coil.compose.AsyncImage
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatFraction
import com.selnozo.companion.core.utils.unitconvert.formatIntegerUnit
import com.selnozo.companion.corecompose.extensions.RoundedPolygonShape
import com.selnozo.companion.corecompose.extensions.debounceClickable
import com.selnozo.companion.corecompose.extensions.noIndicationClickable
import com.selnozo.companion.corecompose.extensions.pointOnCircle
import com.selnozo.companion.corecompose.extensions.toRadians
import com.selnozo.companion.corecompose.provider.LocalFLog
import com.selnozo.companion.corecompose.provider.toActualString
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.headline1Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.home.presentation.dashboard.HeaderViewAction
import com.selnozo.companion.feature.home.presentation.dashboard.HeaderViewState
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.unitconverter.models.Distance
import kotlin.math.roundToInt

@Composable
fun HeaderView(
    state: HeaderViewState,
    onAction: (HomeAction) -> Unit = {},
) {
    // Children of a Box draw in call order, so the toolbar and battery readout are painted over
    // the vehicle image.
    Box(
        modifier = Modifier.statusBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        // VehicleImage is called first so that it stays underneath the toolbar and the battery
        // text.
        VehicleImage(state, onAction)
        ToolBarView(
            hasUnread = state.hasUnread,
            switchCarVisibility = state.switchCarVisibility,
            action = onAction,
        )
        // The battery readout sits at TopStart, 60dp below the status-bar-padded top, while the
        // toolbar buttons are aligned TopEnd.
        Battery(
            modifier = Modifier.padding(top = 60.dp),
            state = state,
        )
    }
}

@Composable
private fun VehicleImage(
    state: HeaderViewState,
    onAction: (HomeAction) -> Unit,
) {
    val context = LocalContext.current
    val flog = LocalFLog.current
    // The height is 45% of the display's pixel height, truncated by toInt and then converted to
    // dp; for example, 2400px * 0.45 = 1080px, which is 360dp at density 3.
    val heightDp = with(LocalDensity.current) {
        // 45% screen height
        (context.resources.displayMetrics.heightPixels * 0.45).toInt().toDp()
    }

    // Flattened x,y pairs for four vertices, in the order RoundedPolygon expects: angles 90° and
    // 270° with receiver 1f, and 139° and 221° with receiver 0.8f. The remember call has no keys,
    // so the array is built once per composition.
    val points = remember {
        floatArrayOf(
            1f.pointOnCircle(90f.toRadians()).x,
            1f.pointOnCircle(90f.toRadians()).y,

            0.8f.pointOnCircle(139f.toRadians()).x,
            0.8f.pointOnCircle(139f.toRadians()).y,

            0.8f.pointOnCircle(221f.toRadians()).x,
            0.8f.pointOnCircle(221f.toRadians()).y,

            1f.pointOnCircle(270f.toRadians()).x,
            1f.pointOnCircle(270f.toRadians()).y,
        )
    }
    // There is one CornerRounding per vertex, in the same order as points, so the list must keep
    // four entries. The first and last vertices stay sharp and the two middle ones get 0.3.
    val perVertexRounding = remember {
        listOf(
            CornerRounding(0.0f),
            CornerRounding(0.3f),
            CornerRounding(0.3f),
            CornerRounding(0.0f),
        )
    }
    // Both keys are remembered without keys of their own and never change, so the polygon is built
    // only once.
    val polygonShape = remember(points, perVertexRounding) {
        RoundedPolygon(
            vertices = points,
            perVertexRounding = perVertexRounding,
        )
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp),
    ) {
        // The image is laid out above the status text, and the edit button floats on the right
        // edge.
        val (vehicleViewRef, editButtonRef, statusViewRef) = createRefs()
        AsyncImage(
            model = state.vehicleImageUrl,
            modifier = Modifier
                .constrainAs(vehicleViewRef) {
                    // The image's bottom sits 16dp above the status text.
                    bottom.linkTo(statusViewRef.top, 16.dp)
                    start.linkTo(parent.start, 45.dp)
                    end.linkTo(parent.end, 45.dp)
                    // fillToConstraints stretches the image between the 45dp start and end
                    // margins, and ContentScale.FillWidth then scales it to that width.
                    width = Dimension.fillToConstraints
                },
            contentDescription = "vehicle",
            contentScale = ContentScale.FillWidth,
            placeholder = painterResource(R.drawable.bg_car_not_button_add),
            error = painterResource(R.drawable.bg_car_not_button_add),
        )

        // vehicleStatus supplies the text resource, optional format arguments, the colour resource
        // and whether the text can be tapped.
        val statusText = state.vehicleStatus
        // When arguments is non-null, the overload that formats the text with those arguments is
        // used. Otherwise the plain text is resolved.
        Text(
            text = statusText.arguments.let { formart ->
                formart?.let { statusText.text.toActualString(it) }
                    ?: statusText.text.toActualString()
            },
            modifier = Modifier
                .padding(start = 8.dp)
                .constrainAs(statusViewRef) {
                    // The status text is pinned to the bottom of the 45% area and centred, and the
                    // image above is chained off it.
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }
                .clip(RoundedCornerShape(16.dp))
                .clickable(enabled = statusText.isClickable) {
                    // The log event and the action only run while isClickable is true. When it is
                    // false, clickable is disabled and taps do nothing.
                    flog.logEvent(key = FLogKey.VehicleStatus)
                    onAction(HomeAction.HeaderAction(HeaderViewAction.VehicleStatusClicked))
                }.padding(horizontal = 8.dp, vertical = 4.dp),
            color = colorResource(statusText.colorResId),
            style = appTypography().title3Style,
        )

        // The edit button is placed on the parent's end edge at mid-height, and the painted
        // polygon drawable serves as its background.
        Box(
            modifier = Modifier
                .constrainAs(editButtonRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .paint(
                    painterResource(R.drawable.polygon),
                )
                .composed {
                    // The size starts at 25x25 and is replaced by the measured size once the
                    // button has been positioned.
                    val size = remember { mutableStateOf(IntSize(25, 25).toSize()) }
                    // The clip comes before clickable in the chain, so the press indication is
                    // drawn inside the rounded polygon shape.
                    clip(RoundedPolygonShape(polygonShape))
                        .onGloballyPositioned {
                            size.value = it.size.toSize()
                        }
                }
                .clickable {
                    onAction(HomeAction.HeaderAction(HeaderViewAction.WallpaperButtonClicked))
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = "edit",
            )
        }
    }
}

/**
 * Declared on BoxScope so that the button row can use align(Alignment.TopEnd) inside the header
 * Box. The top-bar image fills the width at the Box's top.
 */
@Composable
fun BoxScope.ToolBarView(
    hasUnread: Boolean,
    switchCarVisibility: Boolean,
    action: (HomeAction) -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.ic_selnozo_topbar),
        contentDescription = "home_top_bar",
        contentScale = ContentScale.FillWidth,
        modifier = Modifier
            .fillMaxWidth(),
    )
    // The row is inset 18dp from the top and 16dp from the end, with 8dp between buttons.
    Row(
        modifier = Modifier
            .padding(top = 18.dp, end = 16.dp)
            .align(Alignment.TopEnd),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The bell drawable switches on hasUnread. tint = Color.Unspecified draws the drawable's
        // own colours without tinting.
        Icon(
            painter = painterResource(
                id = if (hasUnread) {
                    R.drawable.ic_bell_new
                } else {
                    R.drawable.ic_bell
                },
            ),
            contentDescription = "notification",
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(color = appColorScheme().bgCard20Color)
                .debounceClickable {
                    action(HomeAction.HeaderAction(HeaderViewAction.NotificationButtonClicked))
                }
                .padding(12.dp),
            tint = Color.Unspecified,
        )
        // The switch-car button animates in and out with switchCarVisibility. While it is hidden,
        // the row holds only the bell.
        AnimatedVisibility(
            switchCarVisibility,
        ) {
            // No tint is passed here, so unlike the bell this icon uses Icon's default
            // content-colour tint.
            Icon(
                painter = painterResource(id = R.drawable.ic_switch_car),
                contentDescription = "switch car",
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(color = appColorScheme().bgCard20Color)
                    .debounceClickable {
                        action(HomeAction.HeaderAction(HeaderViewAction.SwitchCarButtonClicked))
                    }
                    .padding(12.dp),
            )
        }
    }
}

/**
 * Shows either the remaining distance with its unit symbol or the battery percentage with "%",
 * plus a battery icon. Tapping flips between the two. The choice lives in remember, so it starts
 * as distance and goes back to that whenever Battery re-enters composition.
 */
@Composable
private fun Battery(
    modifier: Modifier = Modifier,
    state: HeaderViewState,
) {
    val context = LocalContext.current
    var showRemainingDistance by remember { mutableStateOf(true) }
    // The result is a pair of the large value text and the small unit label shown under the icon.
    val (textPercent, unit) = if (showRemainingDistance) {
        val remainingDistance = state.remainingDistance
        val distance =
            remainingDistance.value?.let {
                try {
                    // The distance is rounded first, so 123.6 becomes 124, and it is formatted
                    // without a unit symbol because the symbol is shown separately.
                    it.roundToInt()
                        .formatIntegerUnit(
                            context,
                            UnitFormatConfig.NotIncludeSymbol(Distance.Kilometre),
                        )
                        .toFloat()
                        .formatFloatFraction(0)
                } catch (e: Exception) {
                    R.string.common_dot_default.toActualString()
                }
            }
        (distance ?: R.string.common_dot_default.toActualString()) to remainingDistance.unitSymbol
    } else {
        // The percentage branch shows the raw integer with no clamping. For example, 57 is shown
        // as "57" with "%".
        state.batteryPercent.toString().let {
            it to "%"
        }
    }
    // Each band pairs a normal drawable with a charging drawable. For example, 57 falls into
    // 31..99. Values of 0, below 0 or above 100 all reach else and use the zero-level icons.
    val iconRes = when (state.batteryPercent) {
        in 1..10 -> R.drawable.ic_battery_1_10 to R.drawable.ic_battery_charging_1_10
        in 11..30 -> R.drawable.ic_battery_11_30 to R.drawable.ic_battery_charging_11_30
        in 31..99 -> R.drawable.ic_battery_31_99 to R.drawable.ic_battery_charging_31_99
        // Only exactly 100 gets the full icon; 99 still uses the 31..99 pair.
        100 -> R.drawable.ic_battery_100 to R.drawable.ic_battery_charging_100
        else -> R.drawable.ic_battery_0 to R.drawable.ic_battery_charging_0
    }
    ConstraintLayout(
        modifier = modifier.noIndicationClickable {
            showRemainingDistance = !showRemainingDistance
        },
    ) {
        // Create references for the views
        val (valueRef, columnRef) = createRefs()

        // widthIn(min = 20dp) keeps short values such as a single digit from collapsing the value
        // column.
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .constrainAs(valueRef) {
                    top.linkTo(parent.top)
                }
                .widthIn(min = 20.dp),
            text = textPercent,
            style = appTypography().headline1Style,
        )
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.constrainAs(columnRef) {
                // The icon-and-unit column starts 8dp after the value text and is centred on it
                // vertically.
                start.linkTo(valueRef.end, 8.dp)
                centerVerticallyTo(valueRef)
            },
        ) {
            // isCharging chooses the second (charging) drawable of the pair picked above.
            Image(
                painter = painterResource(if (state.isCharging) iconRes.second else iconRes.first),
                contentDescription = "battery",
            )
            Text(
                text = unit,
                style = appTypography().caption1Style.copy(color = appColorScheme().textSecondaryColor),
            )
        }
    }
}
