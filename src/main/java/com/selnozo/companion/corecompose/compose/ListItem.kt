/*
 * Builds a clickable row with a text label and a right arrow on a translucent white fill. Rows
 * stacked into a group pass an ItemPosition so that only the group's outer corners are rounded.
 * They can also draw a thin inset divider along their bottom edge. A click reports the row's key
 * back to the caller.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.ui.theme.title3Style

@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    key: Any,
    label: String,
    onClick: (Any) -> Unit = ::ignoreItemClick,
    position: ItemPosition = ItemPosition.Single,
    showDivider: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .clipToPosition(position)
            .background(Color.White.copy(alpha = 0.08f))
            .withBottomDivider(showDivider)
            .clickable { onClick(key) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, style = title3Style(MaterialTheme.typography))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_white),
            contentDescription = null
        )
    }
}

/**
 * This no-op default lets callers that only display the row leave out onClick.
 */
private fun ignoreItemClick(@Suppress("UNUSED_PARAMETER") key: Any) {}

/**
 * composed is used so that LocalDensity can be read and the dp values converted to pixels outside
 * the draw lambda.
 */
fun Modifier.withBottomDivider(showDivider: Boolean): Modifier = composed {
    val density = LocalDensity.current
    val strokeWidth = with(density) { 1.dp.toPx() }
    val horizontalPadding = with(density) { 16.dp.toPx() }
    drawBehind {
        val width = size.width
        // Offsetting by half the stroke keeps the 1dp line fully inside the bottom edge, where the
        // row's clip would otherwise cut off half of it.
        val y = size.height - strokeWidth / 2
        if (showDivider) {
            // The line is inset by 16dp at each end, matching the row's content padding.
            drawLine(
                color = Color.White.copy(alpha = 0.08f),
                start = Offset(horizontalPadding, y),
                end = Offset(width - horizontalPadding, y),
                strokeWidth = strokeWidth
            )
        }
    }
}

fun Modifier.clipToPosition(position: ItemPosition): Modifier {
    val shape = when (position) {
        // A lone row rounds all four corners by position.spacing.
        ItemPosition.Single -> RoundedCornerShape(position.spacing)
        is ItemPosition.Top -> {
            RoundedCornerShape(topStart = position.spacing, topEnd = position.spacing)
        }

        is ItemPosition.Middle -> {
            // Middle rows keep square corners so they join flush with the rows above and below.
            RectangleShape
        }

        is ItemPosition.Bottom -> {
            RoundedCornerShape(bottomStart = position.spacing, bottomEnd = position.spacing)
        }
    }
    return this.clip(shape)
}
