/*
 * Renders a placeholder for an empty remote-control slot: a text label pinned to the top, with a
 * dashed circular plus button centred below it. Both children are placed by a ConstraintLayout.
 * The caller's modifier sizes and positions the whole layout, and the optional callback decides
 * whether the circle reacts to taps.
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
 * When onClick is null, the placeholder is purely visual and the circle accepts no clicks.
 */
@Composable
fun RemoteControlPlaceholder(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val typography = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme

    ConstraintLayout(modifier = modifier) {
        val (
            icon,
            label)
        = createRefs()

        Box(
            Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The label is tied only to the parent's top, so the circle's vertical
                    // position follows the label's height plus this 8dp gap; both children are
                    // centred horizontally between the parent edges.
                    top.linkTo(label.bottom, margin = 8.dp)
                }
                .size(60.dp)
                .clip(CircleShape)
                .toggleBorder(false)
                .dashedBorder(colorScheme.bgCard20Color, CircleShape, 1.dp, dashWidth = 5.dp, gapWidth = 5.dp)
                .then(
                    if (onClick != null)
                        Modifier.debouncedClickable { onClick.invoke() }
                    else
                        Modifier
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_plus_gray_transparent_bg),
                contentDescription = ""
            )
        }

        Text(
            modifier = Modifier
                .constrainAs(label) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(colorScheme.bgCard8Color, RoundedCornerShape(4.dp)),
            text = stringResource(id = R.string.common_btn_done),
            style = typography.body2Style.copy(color = Color.Unspecified)
        )
    }
}
