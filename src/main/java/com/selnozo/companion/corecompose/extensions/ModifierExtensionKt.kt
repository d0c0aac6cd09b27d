/*
 * Extension modifiers that draw borders, outlines, toggle fills and shimmer sweeps, clip to
 * rounded corners, and add click handling without indication or with a debounce. Drawing ones use
 * drawWithContent, and those needing state across recompositions use composed to remember it
 * (interaction source, last click time, measured size). Both shimmers measure the node with
 * onGloballyPositioned and feed that size back into an infinite offset animation, so the sweep
 * spans zero until the first layout. The trailing functions are aliases that forward to the
 * modifiers above.
 */
package com.selnozo.companion.corecompose.extensions

import android.os.SystemClock
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Draws a rounded band along the bottom whose top edge curves by radius, then draws content over
 * it; e.g. radius 8dp and strokeWidth 2dp give an 18dp band, and the cutout ends 2dp above the
 * bottom so a 2dp line and curved ends remain.
 */
fun Modifier.bottomBorder(
    strokeWidth: Dp,
    color: Color,
    radius: Dp
) = this.drawWithContent {
    with(drawContext.canvas.nativeCanvas) {
        // The offscreen layer keeps the DstOut cutout below from erasing anything drawn beneath
        // this node.
        val checkPoint = saveLayer(null, null)
        // Destination
        drawRoundRect(
            color = color,
            topLeft = Offset(0f, size.height - 2 * radius.toPx() - strokeWidth.toPx()),
            size = Size(size.width, 2 * radius.toPx() + strokeWidth.toPx()),
            cornerRadius = CornerRadius(radius.toPx())
        )
        // Source
        drawRoundRect(
            color = Color.Black,
            size = Size(size.width, size.height - strokeWidth.toPx()),
            cornerRadius = CornerRadius(radius.toPx()),
            blendMode = BlendMode.DstOut
        )
        // Restoring composites the layer, now only the remaining strip, back onto the canvas.
        restoreToCount(checkPoint)
    }
    // Content is drawn after the border so it sits on top.
    drawContent()
}

/**
 * composed keeps one remembered interaction source per call site across recompositions.
 */
fun Modifier.noIndicationClickable(onClick: () -> Unit): Modifier = composed {
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // A null indication means presses show no ripple or highlight.
    clickable(
        interactionSource = mutableInteractionSource, indication = null
    ) {
        onClick()
    }
}

/**
 * This function draws a dashed border around [Modifier]
 */
fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 1.dp,
    dashWidth: Dp = 4.dp,
    gapWidth: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Butt
) = this.drawWithContent {
    // create outline from the given shape
    val outline = shape.createOutline(size, layoutDirection, this)
    // create path from the outline
    val outlinePath = Path().apply {
        // addOutline covers rectangle, rounded and generic outlines, so any Shape yields a
        // strokable path.
        addOutline(outline)
    }
    //transform dp into px
        val stroke =
            Stroke(width = strokeWidth.toPx(), cap = cap, pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapWidth.toPx()), 0f))
        // draw previous content
        drawContent()
        //drawPath the outline
        drawPath(path = outlinePath, color = color, style = stroke)
    }

/**
 * Runs onClick only if more than intervalMillis have passed since the previous tap, stored in a
 * remembered uptime timestamp.
 */
fun Modifier.debouncedClickable(
    enabled: Boolean = true,
    intervalMillis: Long = 600L,
    onClick: () -> Unit
) = composed {
    // Starting at 0 compares the first tap against device uptime, so it passes once uptime exceeds
    // the interval.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Clicks closer than intervalMillis to the previous click are ignored
    val debouncedOnClick: () -> Unit = {
        val currentTime = SystemClock.uptimeMillis()
        val lastClick = lastClickTime.longValue

        if (currentTime - lastClick > intervalMillis) {
            // The test is strict, so a tap exactly intervalMillis after the last one is ignored.
            onClick()
        }

        lastClickTime.longValue = currentTime
    }

    // Every tap, fired or ignored, refreshes the timestamp; taps at 1000, 1400 and 1900 ms with
    // 600 fire only the first, since each gap to the previous tap is 600 or less.
    clickable(enabled = enabled, onClick = { debouncedOnClick() })
}

fun Modifier.toggleBorder(
    isOn: Boolean
) = this.drawWithContent {
    // On fills the bounds blue and strokes a 1dp rounded outline whose radial gradient runs from
    // the bottom-right corner, radius 1.5 times width; off fills with translucent white.
    if (isOn) {
        drawRect(color = Color(0xFF1464F4))
        // cornerRadius of half the width makes a pill outline when height does not exceed width.
        drawRoundRect(
            brush = Brush.radialGradient(
                0.0f to Color(0xFF1464F4),
                0.15f to Color(0xFF1464F4),
                1.0f to Color(0xFF73CDFF),
                center = Offset(size.width, size.height),
                radius = size.width * 1.5f
            ),
            cornerRadius = CornerRadius(size.width / 2),
            style = Stroke(width = 1.dp.toPx())
        )
    } else {
        drawRect(color = Color(0x1FFFFFFF))
    }
    // Content is drawn last so it stays above the fill.
    drawContent()
}

/**
 * Colors spread evenly left to right across the node's width.
 */
fun Modifier.gradientBackground(colors: List<Color>) = this.background(
    brush = Brush.horizontalGradient(
        colors = colors
    )
)

/**
 * Clips content and drawing to rounded corners of the given radius.
 */
fun Modifier.roundedCorner(dp: Dp) = this.clip(RoundedCornerShape(dp))

fun Modifier.shimmer() = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The sweep runs from -2w to 2w over 2000 ms, where w is the measured width; while size is
    // zero both ends are 0.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000)
        ),
        label = "shimmer"
    )

    // The gradient spans one node width from startOffsetX, rising to its brightest at the middle
    // stop; Clamp repeats the edge color outside that span.
    val brush = Brush.linearGradient(
        0.2f to Color(0x66DEDEDE),
        0.5f to Color(0x80E3E3E3),
        0.8f to Color(0x66DEDEDE),
        start = Offset(startOffsetX, 0f),
        end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat()),
        tileMode = TileMode.Clamp
    )

    // Apply the shimmer effect to the composable using drawWithContent
    this.drawWithContent {
        drawContent()
        drawRoundRect(Color.Black, blendMode = BlendMode.DstOut)
        drawRect(brush, blendMode = BlendMode.SrcAtop, alpha = 0.5f)
    }.onGloballyPositioned {
        // Storing size triggers recomposition, so the animation and brush pick up the real
        // dimensions.
        size = it.size
    }
}

/**
 * Like shimmer but with a 1000 ms sweep and a caller-chosen blend mode for the gradient.
 */
fun Modifier.shimmerPainter(phase: BlendMode) = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition("shimmerPainter")
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000)
        ),
        label = "shimmerPainter"
    )

    // Content and gradient are drawn inside a saved layer so the blend mode acts only on this
    // node's pixels.
    this.drawWithContent {
        drawIntoCanvas { canvas ->
            val checkpoint = canvas.nativeCanvas.saveLayer(null, null)
            val brush = Brush.linearGradient(
                colors = listOf(
                    Color(0x1FFFFFFF),
                    Color(0x99FFFFFF),
                    Color(0x1FFFFFFF)
                ),
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
            // Qualified with the label so drawContent resolves to the ContentDrawScope of
            // drawWithContent.
            this@drawWithContent.drawContent()
            // With a mode such as SrcAtop the gradient would tint only pixels the content covered.
            drawRect(brush, blendMode = phase)
            canvas.nativeCanvas.restoreToCount(checkpoint)
        }
    }.onGloballyPositioned {
        // The measured size feeds both the animation range and the gradient end point.
        size = it.size
    }
}

/*
 * The other names screens use for the modifiers above.
 */
fun Modifier.roundedCorners(dp: Dp) = roundedCorner(dp)
/**
 * Each clip alias yields the same rounded clip as roundedCorner.
 */
fun Modifier.cornerRadius(dp: Dp) = roundedCorner(dp)
fun Modifier.clipRounded(dp: Dp) = roundedCorner(dp)
fun Modifier.clipRoundedCorner(dp: Dp) = roundedCorner(dp)
fun Modifier.clipTo(dp: Dp) = roundedCorner(dp)
fun Modifier.clipWithRadius(dp: Dp) = roundedCorner(dp)
/**
 * Both padding aliases apply the same padding on all sides; neither differs in direction.
 */
fun Modifier.innerPadding(dp: Dp) = padding(dp)
fun Modifier.outerPadding(dp: Dp) = padding(dp)
/**
 * Forwards to noIndicationClickable, so no press indication is shown.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit) = noIndicationClickable(onClick)
fun Modifier.shimmerEffect() = shimmer()
/**
 * These three aliases keep the default 600 ms debounce interval, since none exposes
 * intervalMillis.
 */
fun Modifier.debounceClickable(enabled: Boolean = true, onClick: () -> Unit) = debouncedClickable(enabled, onClick = onClick)
fun Modifier.safeClickable(enabled: Boolean = true, onClick: () -> Unit) = debouncedClickable(enabled, onClick = onClick)
fun Modifier.singleClickable(enabled: Boolean = true, onClick: () -> Unit) = debouncedClickable(enabled, onClick = onClick)
