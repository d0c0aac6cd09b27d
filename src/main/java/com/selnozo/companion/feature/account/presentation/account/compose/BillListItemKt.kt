/*
 * Renders one full-width settings row at least 64dp tall, with a label, an optional red dot, and a
 * trailing arrow. The row's shape comes from its ItemPosition, it sits on a faint black tint, and
 * it can carry a bottom divider. Any tap reports SettingItem.BillList through the callback.
 * Modifier order counts here: the row is clipped before the background and click handler are
 * added, so both the tint and the ripple follow the clipped shape. Padding comes last, so the
 * whole padded area is part of the tap target.
 */
package com.selnozo.companion.feature.account.presentation.account.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.R
import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.clipToPosition
import com.selnozo.companion.corecompose.compose.withBottomDivider
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.redColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.account.presentation.account.model.SettingItem

@Composable
fun BillListItem(
    modifier: Modifier = Modifier,
    label: String,
    invokeBillListClick: (SettingItem) -> Unit = {},
    position: ItemPosition = ItemPosition.Single,
    showBottomDivider: Boolean = false,
    showRedDot: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .clipToPosition(position = position)
            .background(Color.Black.copy(alpha = 0.08f))
            .withBottomDivider(showBottomDivider)
            .clickable {
                // The item is fixed, so every row built from this function reports BillList
                // whatever label it shows.
                invokeBillListClick(SettingItem.BillList)
            }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label keeps its natural width, so the red dot sits right after the text and is
        // spaced 8dp from it by the arrangement.
        Text(label, style = title3Style(MaterialTheme.typography))
        // When showRedDot is false nothing is added, and the spacer and arrow keep the same
        // layout.
        if (showRedDot) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color = redColor(currentColorScheme()), shape = CircleShape)
            )
        }
        // The weighted spacer takes all remaining width, pushing the arrow to the row's end edge.
        Spacer(Modifier.weight(1f))
        // The arrow is decorative, so it has no content description.
        Icon(painter = painterResource(id = R.drawable.ic_arrow_right_white), contentDescription = null)
    }
}
