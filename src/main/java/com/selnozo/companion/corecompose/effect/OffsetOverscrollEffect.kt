/*
 * Overscroll effect that shifts content vertically by an animated pixel offset. applyToScroll
 * first spends scroll that pulls an existing offset back toward zero, then passes the rest to the
 * content, then turns drag scroll the content could not use into offset at a tenth of its size.
 * applyToFling lets the content fling, then animates the offset back to zero. All state lives in
 * one Animatable, which is changed through the given scope.
 */
package com.selnozo.companion.corecompose.effect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class OffsetOverscrollEffect(
    private val scope: CoroutineScope
) : OverscrollEffect {

    private val animatable = Animatable(0f)

    /**
     * Reports progress while any offset, however small, remains.
     */
    override val isInProgress: Boolean
        get() = animatable.value != 0f

    private val positiveOffsetModifier = Modifier.offset {
        IntOffset(x = 0, y = animatable.value.roundToInt())
    }

    private val negativeOffsetModifier =
        Modifier.offset { IntOffset(x = 0, y = -animatable.value.roundToInt()) }

    override val effectModifier: Modifier get() = positiveOffsetModifier

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset
    ): Offset {
        val isSameDirection = sign(delta.y) == sign(animatable.value)

        // pre-scroll
        val overscrollPixelsConsumed =
            if (abs(animatable.value) > .5f && !isSameDirection) {
                // Example with offset 20 and delta.y -5: 15 keeps the same sign, so the offset
                // snaps to 15 and all of the vertical delta is consumed. x is left for the
                // content.
                if (sign(animatable.value) == sign(animatable.value + delta.y)) {
                    scope.launch {
                        animatable.snapTo(animatable.value + delta.y)
                    }
                    delta.copy(x = 0f)
                } else {
                    // Example with offset 20 and delta.y -30, which would cross zero: offsetY is
                    // -10, the offset snaps to 0, -20 is consumed and -10 goes on to the content.
                    val offsetY = delta.y + animatable.value
                    scope.launch { animatable.snapTo(0f) }
                    Offset(x = 0f, y = delta.y - offsetY)
                }
            } else {
                Offset.Zero
            }

        // content scroll
        val leftForScroll = delta - overscrollPixelsConsumed
        val scrollPixelsConsumed = performScroll(leftForScroll)

        // post-scroll
        val overscrollLeft = leftForScroll - scrollPixelsConsumed
        // Only drag leftovers above half a pixel grow the offset, at 10% of their size, so a fling
        // that hits the edge adds no offset here.
        if (abs(overscrollLeft.y) > .5f && source == NestedScrollSource.Drag) {
            scope.launch {
                animatable.snapTo(animatable.value + overscrollLeft.y * .1f)
            }
        }
        return overscrollPixelsConsumed + scrollPixelsConsumed
    }

    override suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity) {
        val velocityLeft = velocity - performFling(velocity)
        // The content's unused fling velocity starts a 500 ms ease back to zero.
        animatable.animateTo(0f, tween(durationMillis = 500, easing = EaseInOutCubic), velocityLeft.y)
    }

}
