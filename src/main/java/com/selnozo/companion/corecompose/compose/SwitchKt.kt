/*
 * Draws a horizontal on/off switch whose thumb slides between two anchors of an
 * AnchoredDraggableState, one per Int value, moved by dragging or by a click on the thumb. Each
 * change the state is asked to accept passes through notifyCheckedChange. With animated true,
 * every move is accepted and reported once it settles, through the snapshotFlow collector. With
 * animated false, every move is refused and the requested value is reported at once, so the thumb
 * stays where it is until a new initialValue rebuilds the state.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.vfBlueColor

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun CustomSwitch(
    thumbSize: Dp = 26.dp,
    trackHeight: Dp = 44.dp,
    checkedValue: Int = 1,
    uncheckedValue: Int = 0,
    initialValue: Int = 0,
    animated: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // How far the thumb travels, in pixels: with the defaults, 44.dp - 26.dp = 18.dp, which is 36
    // px at a density of 2, and the checked anchor sits there.
    val trackPadding = with(LocalDensity.current) {
        (trackHeight - thumbSize).toPx()
    }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on initialValue only, so the anchors and callbacks captured here are kept until
    // initialValue changes. With a half-distance positional threshold, a drag released past 18 of
    // 36 px settles on the far anchor.
    var anchoredDraggableState = remember(initialValue) {
        AnchoredDraggableState(
            initialValue = initialValue,
            anchors = DraggableAnchors { defineDraggableAnchors(uncheckedValue, checkedValue, trackPadding, this) },
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { 0.3f },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = { value -> notifyCheckedChange(uncheckedValue, onCheckedChanged, animated, value) }
        )
    }
    // The foundation consults confirmValueChange several times for one move, so an animated switch
    // reports the value it settles at, once a move.
    val onChanged by rememberUpdatedState(onCheckedChanged)
    LaunchedEffect(anchoredDraggableState) {
        // drop(1) skips the value the state starts settled at, so only later settlements are
        // reported: true for any value other than uncheckedValue.
        snapshotFlow { anchoredDraggableState.settledValue }.drop(1).collect { onChanged(it != uncheckedValue) }
    }

    // The Row is thumbSize tall and trackHeight wide, and it takes vfBlueColor only while
    // currentValue equals checkedValue.
    Row(
        modifier = Modifier
            .height(thumbSize)
            .width(trackHeight)
            .clip(RoundedCornerShape(thumbSize))
            .background(if (anchoredDraggableState.currentValue == checkedValue) colors.vfBlueColor else colors.bgCard20Color)
            .anchoredDraggable(anchoredDraggableState, Orientation.Horizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the thumb takes clicks, while the drag gesture covers the whole Row.
        Box(
            modifier = Modifier
                .offset { thumbOffset(anchoredDraggableState, this) }
                .size(thumbSize)
                .clip(RoundedCornerShape(thumbSize))
                .paint(painterResource(R.drawable.ic_thumb))
                .clickable {
                    handleSwitchClick(
                        animated,
                        coroutineScope,
                        anchoredDraggableState,
                        uncheckedValue,
                        onCheckedChanged,
                        checkedValue
                    )
                }
        )
    }
}

/**
 * Places uncheckedValue at offset 0 and checkedValue at trackPadding px, so the thumb's offset
 * runs from 0 to trackPadding.
 */
private fun defineDraggableAnchors(
    uncheckedValue: Int,
    checkedValue: Int,
    trackPadding: Float,
    config: DraggableAnchorsConfig<Int>
) {
    with(config) {
        uncheckedValue at 0f
        checkedValue at trackPadding
    }
}

// A switch that is not animated reports the move it refuses; the value change itself is only
// accepted when the switch is animated, which reports where it settles.
private fun notifyCheckedChange(
    uncheckedValue: Int,
    onCheckedChanged: (Boolean) -> Unit,
    animated: Boolean,
    value: Int
): Boolean {
    if (!animated) {
        onCheckedChanged.invoke(value != uncheckedValue)
    }
    // Returning false keeps the state at its current value, so a refused move ends back at its
    // anchor.
    return animated
}

/**
 * Turns the state's pixel offset into a rounded x-only IntOffset, e.g. 17.6 px becomes 18, and
 * requireOffset throws while no offset is set.
 */
private fun thumbOffset(
    anchoredDraggableState: AnchoredDraggableState<Int>,
    density: Density
): IntOffset {
    return with(density) {
        IntOffset(anchoredDraggableState
            .requireOffset().roundToInt(), 0)
    }
}

/**
 * When animated, launches an animation to the other anchor in the composition's scope. Otherwise
 * it only reports the opposite of currentValue, e.g. true when it is uncheckedValue, and the thumb
 * does not move.
 */
private fun handleSwitchClick(
    animated: Boolean,
    coroutineScope: CoroutineScope,
    anchoredDraggableState: AnchoredDraggableState<Int>,
    uncheckedValue: Int,
    onCheckedChanged: (Boolean) -> Unit,
    checkedValue: Int
) {
    if (animated) {
        coroutineScope.launch {
            if (anchoredDraggableState.currentValue == uncheckedValue) {
                // The state settling at the new value reports it to onCheckedChanged.
                anchoredDraggableState.animateTo(checkedValue)
            } else {
                anchoredDraggableState.animateTo(uncheckedValue)
            }
        }
    } else {
        if (anchoredDraggableState.currentValue == uncheckedValue) {
            onCheckedChanged.invoke(true)
        } else {
            onCheckedChanged.invoke(false)
        }
    }
}
