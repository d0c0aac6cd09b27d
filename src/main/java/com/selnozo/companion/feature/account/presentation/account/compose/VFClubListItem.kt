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
import androidx.compose.foundation.layout.size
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
import com.selnozo.companion.promotionkit.ui.vfpoint.AboutVinClubPointBottomSheetFragment

import java.math.BigDecimal

/**
 * List Item: Vinclub Points Display with Border
 *
 * Features:
 * - 64dp minimum height
 * - Background fill: Black (#000000) with 8% opacity
 * - Info button showing ic_info_gray
 * - VF Club member status badge (Diamond member with diamond icon ic_rank_diamond)
 * - 8dp spacing between icon and points
 * - Corner radius: 32dp
 * - Optional bottom divider
 * - Tapping info button opens AboutVinClubPointBottomSheetFragment
 *
 * @param label Text label for the points item
 * @param position List item position
 * @param showDivider Whether to show bottom divider
 * @param points Number of Vinclub Points to display
 * @param modifier Additional modifiers
 */
@Composable
fun VFClubListItem(
    modifier: Modifier = Modifier,
    label: String,
    position: ItemPosition = ItemPosition.Single,
    showDivider: Boolean = false,
    points: Long = 0L
) {
    // LocalFragmentManager.current can only be read during composition, so it is captured here and
    // the click lambda closes over it rather than reading it at tap time.
    val fragmentManager = LocalFragmentManager.current
    // Modifier order matters: the caller's modifier wraps everything, clipping comes before the
    // background so the 8% fill takes the position's shape, and padding comes last so the fill
    // also covers the 16dp side insets.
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
            onClick = { showAboutVinClubPointSheet(fragmentManager) },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_gray),
                    contentDescription = null
                )
            }
        )

        // Spacer to push points to the end
        Spacer(modifier = Modifier.weight(1f))

        // The border is applied before the padding, so it surrounds the padded area. With a 24dp
        // icon and 4dp top and bottom padding, the badge is 32dp tall. A 32dp corner radius is
        // larger than half that height, so the ends are fully round.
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
            // The fixed 24dp size keeps the badge height independent of the drawable's intrinsic
            // size.
            Image(
                painter = painterResource(id = R.drawable.ic_rank_diamond),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // BigDecimal.valueOf converts the Long exactly, so large point totals lose no digits
            // before grouping. Zero is formatted like any other value.
            Text(
                text = formatThousandSeparator(BigDecimal.valueOf(points)),
                style = currentTypography().caption1Style
            )
        }
    }
}

/**
 * This is a plain function so it can run from the non-composable onClick with the manager captured
 * earlier.
 */
private fun showAboutVinClubPointSheet(fragmentManager: FragmentManager) {
    AboutVinClubPointBottomSheetFragment.show(fragmentManager)
}
