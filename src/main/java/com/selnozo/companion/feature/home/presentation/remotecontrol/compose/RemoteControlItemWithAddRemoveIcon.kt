/*
 * Draws one quick-remote tile: a 60dp circular icon box above a centered title, with a 24dp
 * clickable add/remove badge overlapping the box's top-end corner. ConstraintLayout places the
 * three pieces by reference, and tapping the badge hands the tile's tag back to the caller.
 */
package com.selnozo.companion.feature.home.presentation.remotecontrol.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selnozo.companion.corecompose.extensions.debouncedClickable
import com.selnozo.companion.corecompose.extensions.toggleBorder
import com.selnozo.companion.corecompose.ui.theme.body2Style
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.presentation.dashboard.model.QuickRemoteUI
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

/**
 * The badge image comes from addRemoveIconRes, so callers pick the add or remove icon; the tile
 * never decides which action a click means.
 */
@Composable
fun RemoteControlItemWithAddRemoveIcon(
    modifier: Modifier = Modifier,
    uiData: QuickRemoteUI,
    addRemoveIconRes: Int,
    onIconClick: (RemoteItem) -> Unit,
) {
    val typHoGraphy = MaterialTheme.typography
    val colorScheme = MaterialTheme.colorScheme
    ConstraintLayout(modifier = modifier) {
        val (boxIcon, iconAdd, textTitle) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(boxIcon) {
                    start.linkTo(parent.start)
                    // The 5dp end margin and the 4dp top margin below make room for the badge's
                    // negative offsets, so the badge stays inside the layout's bounds.
                    end.linkTo(parent.end, margin = 5.dp)
                    top.linkTo(parent.top, margin = 4.dp)
                    // Chains the box above the title with an 8dp gap, while the title is pinned to
                    // the parent's bottom.
                    bottom.linkTo(textTitle.top, margin = 8.dp)
                }
                .size(60.dp)
                .clip(CircleShape)
                .toggleBorder(false),
            contentAlignment = Alignment.Center
        ) {
            // Only uiData.iconOff is drawn, at 36dp centered in the 60dp circle.
            Image(
                modifier = Modifier.size(36.dp),
                contentDescription = "",
                painter = painterResource(uiData.iconOff)
            )
        }

        Text(
            modifier = Modifier.constrainAs(textTitle) {
                // Anchoring both start and end centers the title horizontally under the box.
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = stringResource(uiData.title),
            textAlign = TextAlign.Center,
            style = typHoGraphy.body2Style.copy(color = colorScheme.textSecondaryColor),
        )

        // Add/remove badge overlapping the top-end corner of the icon box
        Image(
            modifier = Modifier
                .constrainAs(iconAdd) {
                    // A -5dp end margin pushes the badge 5dp past the box's right edge, which the
                    // box's own 5dp end margin absorbs; the -4dp top margin matches the box's 4dp
                    // top margin in the same way.
                    end.linkTo(boxIcon.end, margin = (-5).dp)
                    top.linkTo(boxIcon.top, margin = (-4).dp)
                }
                .size(24.dp)
                .clip(CircleShape)
                .debouncedClickable {
                    // Reports the item's tag rather than the whole QuickRemoteUI.
                    onIconClick(uiData.tag)
                },
            painter = painterResource(addRemoveIconRes),
            contentDescription = ""
        )

    }

}
