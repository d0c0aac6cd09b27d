/*
 * Slides a fixed-height row left under a horizontal drag to reveal two action boxes, a read/unread
 * toggle and a delete, that sit behind it. Drag deltas go into a float state, and an animation
 * follows that target. The animated value moves the foreground and also sets the scale, alpha and
 * slide-in of the actions. When a drag ends, the offset snaps fully open or shut and the caller
 * hears onOpened or onClosed. The caller's isOpen can only close the row, never open it.
 */
package com.selnozo.companion.feature.community.presentation.utils

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.ui.theme.actionBackground
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.dividerColor
import com.selnozo.companion.corecompose.ui.theme.iconTint
import com.selnozo.companion.feature.community.R
import kotlin.math.roundToInt

@Composable
fun SwipeableItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isOpen: Boolean,
    onOpened: () -> Unit,
    onClosed: () -> Unit,
    onDeleteClicked: () -> Unit,
    onMarkClicked: () -> Unit,
    isRead: Boolean = false,
    content: @Composable () -> Unit
) {
    // Negative because a left swipe moves the content to negative x; the width in pixels matches
    // the two 80dp action boxes.
    val drawerWidth = with(LocalDensity.current) { -160.dp.toPx() }
    // Both values are negative, so an offset below this one means the row was dragged more than
    // halfway open.
    val magnetThreshold = drawerWidth / 2
    val offsetX = remember { mutableFloatStateOf(0f) }
    // Every write to offsetX, from a drag or the reset effect, retargets this animation, so the
    // foreground eases toward the latest target instead of jumping.
    val animatedOffset = animateFloatAsState(
        targetValue = offsetX.readOffset(),
        label = "swipeOffset"
    )
    // Runs whenever isOpen changes; when the parent reports the row closed while it is still
    // moved, the target returns to zero and the animation slides it back.
    LaunchedEffect(isOpen) {
        if (!isOpen && offsetX.readOffset() != 0f) {
            offsetX.writeOffset(0f)
        }
    }
    // For example, an animated offset of half the drawer width gives 0.5, and the 1.1 overdrag
    // limit gives 1.1, which is capped at 1; at rest it is 0.
    val iconScale = (animatedOffset.readStateFloat() / drawerWidth).coerceIn(0f, 1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(106.dp)
    ) {
        // Action buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight()
                    .graphicsLayer {
                        // Raw pixels, not dp: at scale 0 the box sits 100px right of its place and
                        // fully transparent, and at scale 1 it is in place and opaque.
                        translationX = (1 - iconScale) * 100f
                        alpha = iconScale
                    }
                    .background(actionBackground(appColors()))
                    .clickable {
                        // The action runs before onClosed; the local offset is reset only by the
                        // isOpen effect above.
                        onMarkClicked()
                        onClosed()
                    },
                contentAlignment = Alignment.Center
            ){
                // Shows the icon for the opposite state, so a read item offers the to-unread
                // action.
                Image(
                    painter = painterResource(
                        if (isRead) R.drawable.ic_to_unread_notification
                        else R.drawable.ic_to_read_notification
                    ),
                    contentDescription = null,

                    modifier = Modifier.graphicsLayer {
                        scaleX = iconScale
                        scaleY = iconScale
                    }
                )
            }
            // Fades with the action boxes, so nothing shows behind the content at rest.
            Divider(
                modifier = Modifier
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .graphicsLayer {
                        alpha = iconScale
                    },
                thickness = 0.5.dp,
                color = dividerColor(appColors())
            )

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .fillMaxHeight()
                    .graphicsLayer {
                        translationX = (1 - iconScale) * 100f
                        alpha = iconScale
                    }
                    .background(actionBackground(appColors()))
                    .clickable {
                        // Same order as the mark action: delete first, then the close notice.
                        onDeleteClicked()
                        onClosed()
                    },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_trash_white),
                    contentDescription = null,
                    modifier = Modifier.graphicsLayer {
                        scaleX = iconScale
                        scaleY = iconScale
                    },
                    tint = iconTint(appColors()),

                    )
            }
        }

        // Foreground content
        Box(
            modifier = Modifier
                .offset { IntOffset(animatedOffset.readStateFloat().roundToInt(), 0) }
                .fillMaxSize()
                .pointerInput(enabled) {
                    // The pointerInput key is enabled, so this block restarts when it changes.
                    if (enabled) {
                        // Drags are clamped between 1.1 times the drawer width and zero, so the
                        // row cannot move right of rest and can overshoot only 10% past open. On
                        // drag end, an offset past the threshold snaps to the full width,
                        // otherwise to zero. The second test then sees only those two values, so
                        // onOpened follows a snap open and onClosed a snap shut.
                        detectHorizontalDragGestures(
                            onDragEnd = {
                                // Magnetic snapping
                                if (offsetX.readOffset() < magnetThreshold) {
                                    offsetX.writeOffset(drawerWidth)
                                } else {
                                    offsetX.writeOffset(0f)
                                }
                                if (offsetX.readOffset() < drawerWidth / 2) {
                                    onOpened()
                                } else {
                                    onClosed()
                                }
                            },
                            onHorizontalDrag = { _, dragAmount ->
                                offsetX.writeOffset((offsetX.readOffset() + dragAmount).coerceIn(drawerWidth * 1.1f, 0f))
                            }
                        )
                    } else {
                        // Consume pointer events so the content cannot be swiped
                        awaitPointerEventScope {
                            // Waits on pointer events until pointerInput restarts, so no drag
                            // detector runs while disabled.
                            while (true) {
                                awaitPointerEvent()
                            }
                        }
                    }
                }
        ) { content() }
    }
}

/**
 * Small accessors for the float held in the state.
 */
private fun MutableFloatState.readOffset(): Float = floatValue
private fun MutableFloatState.writeOffset(value: Float) {
    floatValue = value
}

/**
 * Reads the animated value; inside the offset lambda, the read happens during placement.
 */
private fun State<Float>.readStateFloat(): Float = value
