/*
 * Shows a pager's position as a row of small dots, with one larger highlighted dot stacked over
 * them in a centered Box. The highlighted dot is first offset onto the first dot. A graphics layer
 * then reads the pager's page and offset fraction to slide it along the row and shrink it
 * mid-swipe.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.textPrimaryColor
import kotlin.math.absoluteValue

@Composable
fun JumpingDotIndicator(
    count: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    jumpScale: Dp = 10.dp,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.height(8.dp),
            horizontalArrangement = Arrangement.spacedBy(jumpScale),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(count) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(currentColorScheme().bgCard20Color, CircleShape)
                )
            }
        }
        Box(
            modifier = Modifier
                .offset(x = -(6.dp + jumpScale) * (count - 1) / 2)
                .jumpScaleModifier(pagerState, 0.8f)
                .size(8.dp)
                .background(currentColorScheme().textPrimaryColor, CircleShape)
        )
    }
}

/**
 * The Float jumpScale here is a scale factor, separate from the Dp spacing of the same name above;
 * the 0.8 passed in shrinks the dot.
 */
private fun Modifier.jumpScaleModifier(pagerState: PagerState, jumpScale: Float) = graphicsLayer {
    applyJumpGraphicsLayer(pagerState, jumpScale, this)
}

private fun applyJumpGraphicsLayer(
    pagerState: PagerState, jumpScale: Float, scope: GraphicsLayerScope
) {
    // Each page step moves the dot by its own width plus 8dp, which is 16dp for the 8dp dot and
    // equals the dot pitch at the default 10dp spacing; an offset fraction of 0.5 puts it halfway
    // between two dots.
    scope.translationX = (pagerState.currentPage + pagerState.currentPageOffsetFraction) *
            (scope.size.width + with(scope) { 8.dp.toPx() })
    // Scale moves from 1 towards jumpScale at half a page offset, then back towards 1.
    val scale =
        if (pagerState.currentPageOffsetFraction.absoluteValue < 0.5f) {
            // With jumpScale 0.8 and an offset of 0.25: 1 + (-0.2) × 0.5 = 0.9.
            1 + (jumpScale - 1) * pagerState.currentPageOffsetFraction.absoluteValue * 2
        } else {
            // This mirrors the first branch: at an offset of 0.75, 0.8 + (-0.2) × (-0.5) = 0.9,
            // and at exactly 0.5 both branches give 0.8.
            jumpScale + (jumpScale - 1) * (1 - pagerState.currentPageOffsetFraction.absoluteValue * 2)
        }
    scope.scaleX = scale
    scope.scaleY = scale
}
