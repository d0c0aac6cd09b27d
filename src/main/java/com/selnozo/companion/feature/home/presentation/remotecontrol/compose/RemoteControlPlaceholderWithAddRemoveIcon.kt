/*
 * Draws a placeholder tile made of a 60dp dashed circle holding a plus icon, with a text label
 * beneath it, arranged by ConstraintLayout. The circle and label are positioned relative to each
 * other through shared constraint references. The only interaction is a click on the circle, and
 * it exists only when a callback is supplied.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.selnozo.companion.corecompose.extensions.dashedBorder
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.toggleBorder
import com.selnozo.companion.corecompose.ui.theme.bgCard20Color
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.feature.home.R

/**
 * When onRemove is null, no click modifier is attached, so the circle ignores taps. The outer
 * modifier sizes and places the whole tile.
 */
@Composable
fun remoteControlPlaceholderWithAddRemoveIcon(
    modifier: Modifier = Modifier,
    onRemove: (() -> Unit)? = null,
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    ConstraintLayout(
        modifier = modifier,
    ) {
        // The circle's bottom depends on the label's top and the label's edges depend on the
        // circle, so both references must exist before either constrainAs block runs.
        val (icRemoteControl, tvTagName) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(icRemoteControl) {
                    start.linkTo(parent.start)
                    // Only the end edge has a margin, which shifts the centred circle left. For
                    // example, a 100dp-wide parent leaves 0 to 95dp, so a 60dp circle centres at
                    // 47.5dp.
                    end.linkTo(parent.end, margin = 5.dp)
                    top.linkTo(parent.top, margin = 4.dp)
                    // The circle sits between the parent top (plus 4dp) and the label top (minus
                    // 8dp), so a taller parent adds space around the circle.
                    bottom.linkTo(tvTagName.top, margin = 8.dp)
                }
                .size(60.dp)
                .clip(CircleShape)
                .toggleBorder(false)
                .dashedBorder(
                    color = colorScheme.bgCard20Color,
                    shape = CircleShape,
                    strokeWidth = 1.dp,
                    dashWidth = 5.dp,
                    gapWidth = 5.dp,
                )
                .then(
                    if (onRemove != null) {
                        // The callback is wrapped in a lambda so the clickable receives a plain
                        // function.
                        Modifier.debouncedClickable(onClick = { onRemove() })
                    } else {
                        // An empty Modifier leaves the chain unchanged.
                        Modifier
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_plus_gray_transparent_bg),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
        }
        Text(
            text = stringResource(R.string.common_btn_done),
            modifier = Modifier
                .constrainAs(tvTagName) {
                    bottom.linkTo(parent.bottom)
                    // Linking both start and end to the circle's edges centres the label under the
                    // circle, whatever the label's width.
                    start.linkTo(icRemoteControl.start)
                    end.linkTo(icRemoteControl.end)
                }
                .background(
                    color = colorScheme.bgCard8Color,
                    shape = RoundedCornerShape(4.dp),
                ),
            style = typography.body2Style.copy(
                color = Color.White,
            ),
        )
    }
}
