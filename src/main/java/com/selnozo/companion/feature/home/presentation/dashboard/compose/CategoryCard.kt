/*
 * Draws one home feature as a tappable rounded card, with the feature's icon in a translucent
 * circle and its localized title beside it. The card keeps no state of its own. Whether it shows
 * as selected comes only from the selected flag. Each tap passes a CategoryCardAction wrapping
 * this feature to onAction, which does nothing by default.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature

@Composable
fun CategoryCard(
    modifier: Modifier = Modifier,
    feature: HomeFeature,
    selected: Boolean = false,
    onAction: (HomeAction.CategoryCardAction) -> Unit = {},
) {
    // Modifier order matters here. The outer 4dp padding comes before the background, so it leaves
    // a gap outside the card. clickable comes before the 12dp horizontal padding, so the inner
    // padding area also responds to taps.
    Box(
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth()
            .roundedCorner(16.dp)
            .background(bgCard8Color(MaterialTheme.colorScheme))
            .clickable {
                onAction(HomeAction.CategoryCardAction(feature))
            }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is 48dp and is clipped to a circle before the background is drawn. The 12dp
            // padding then leaves 24dp for the painter.
            Icon(
                painter = painterResource(feature.icon),
                contentDescription = "feature",
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Color(0x1FFFFFFF))
                    .padding(12.dp)
                    .drawWithContent {
                        // The content is drawn first so the marker lands on top of the icon. This
                        // block follows the padding, so it draws within the inner 24dp area.
                        drawContent()
                        // Selection marker in the top-right corner of the icon
                        if (selected) {
                            val size = 8.dp.toPx()
                            val padding = 1.dp.toPx()
                            // this.size is the draw area, since the local size hides it. With
                            // 24dp, the marker's top-left is x = 24 - 8 - 1 = 15dp and y = 1dp.
                            // That gives an 8dp square inset 1dp from the top and right.
                            drawRect(
                                color = Color.White,
                                topLeft = Offset(this.size.width - size - padding, padding),
                                size = Size(size, size)
                            )
                        }
                    }
            )
            Text(
                text = getString(feature.title),
                style = currentTypography().caption1Style
            )
        }
    }
}
