package com.selnozo.companion.feature.account.presentation.account.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.selnozo.companion.corecompose.compose.ItemPosition
import com.selnozo.companion.corecompose.compose.clipToPosition
import com.selnozo.companion.corecompose.compose.withBottomDivider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.formatThousandSeparator
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.account.R
import com.selnozo.companion.promotionkit.ui.vfpoint.AboutVFPointBottomSheetFragment

import java.math.BigDecimal

/**
 * List Item: VF Points Display with Border
 *
 * Features:
 * - 64dp minimum height
 * - Background fill: Black (#000000) with 8% opacity
 * - Info button showing ic_info_gray
 * - 8dp spacing between icon and points
 * - Corner radius: 32dp
 * - Optional bottom divider
 * - Tapping info button opens AboutVFPointBottomSheetFragment
 *
 * @param label Text label for the points item
 * @param position List item position
 * @param showDivider Whether to show bottom divider
 * @param points Number of VF points to display
 * @param modifier Additional modifiers
 */
@Composable
fun VFPointsListItem(
    modifier: Modifier = Modifier,
    label: String,
    position: ItemPosition = ItemPosition.Single,
    showDivider: Boolean = false,
    points: Long = 0L
) {
    // The manager has to be read here in composition, because the onClick lambda below is not
    // composable and cannot read LocalFragmentManager itself.
    val fragmentManager = LocalFragmentManager.current

    // The caller's modifier is applied outermost. Clipping precedes the background so the 8% black
    // fill follows the position's shape, and padding is applied last so the fill spans the 16dp
    // horizontal insets too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 64.dp)
            .clipToPosition(position)
            .background(Color.Black.copy(alpha = 0.08f))
            .withBottomDivider(showDivider)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left content
        Text(
            text = label,
            style = MaterialTheme.typography.title3Style
        )

        // Info button showing ic_info_gray
        IconButton(
            onClick = { showAboutVFPointSheet(fragmentManager) },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_gray),
                    contentDescription = null
                )
            }
        )

        // Spacer to push points to the end
        Spacer(modifier = Modifier.weight(1f))

        // The border is drawn outside the 4dp and 12dp padding. The 32dp radius rounds the ends
        // fully whenever the badge is 64dp tall or less.
        Row(
            modifier = Modifier
                .border(
                    width = 0.5.dp,
                    color = currentColorScheme().textSecondaryColor,
                    shape = RoundedCornerShape(32.dp)
                )
                .padding(start = 4.dp, end = 12.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No size modifier is set, so the drawable's intrinsic size determines the icon size
            // and the badge height.
            Image(
                painter = painterResource(id = R.drawable.ic_referral),
                contentDescription = null
            )
            // The Long is converted to BigDecimal exactly before thousand grouping, so no
            // precision is lost on large totals.
            Text(
                text = formatThousandSeparator(BigDecimal.valueOf(points)),
                style = currentTypography().caption1Style
            )
        }
    }
}

/**
 * The sheet is shown from a plain function using the manager captured at composition time.
 */
private fun showAboutVFPointSheet(fragmentManager: FragmentManager) {
    AboutVFPointBottomSheetFragment.show(fragmentManager)
}
