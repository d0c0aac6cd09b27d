/*
 * Draws a 120dp-tall, rounded and tappable dashboard card. A cropped background image fills the
 * card, and a row on top of it holds a title and an optional outlined beta badge. The caller
 * supplies the outer modifier, the click action and whether the badge shows, and everything else
 * comes from the theme and resources.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.debounceClick
import com.selnozo.companion.corecompose.extensions.clipRoundedCorner
import com.selnozo.companion.corecompose.provider.localeStringResource
import com.selnozo.companion.corecompose.ui.theme.appColors
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.borderColor
import com.selnozo.companion.corecompose.ui.theme.captionStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.titleStyle
import com.selnozo.companion.feature.home.R

@Composable
fun SafetyDriving(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isBeta: Boolean = false
) {
    // Horizontal padding comes before clipRoundedCorner, background and clickable. As a result the
    // 16dp side margins stay transparent and cannot be tapped, while the rounded corners, the fill
    // and the click area cover only the inset card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .padding(horizontal = 16.dp)
            .clipRoundedCorner(16.dp)
            .background(color = appColors().cardBackground)
            .clickable(onClick = debounceClick { onClick() }),
        contentAlignment = Alignment.TopStart
    ) {
        // This image is drawn first, so the title row declared after it paints over it. The 8dp
        // top padding leaves a strip of card colour above the image, and Crop fills the rest of
        // the card, trimming any overflow.
        Image(
            painter = painterResource(R.drawable.img_driving_behavior_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
            contentScale = ContentScale.Crop,
        )
        // spacedBy adds the 10dp gap only when the badge is present, and CenterVertically lines
        // the shorter badge up with the title.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = localeStringResource(R.string.feature_drivingscore_002),
                style = appTypography().titleStyle
            )
            if (isBeta) {
                // The border is applied before the padding, so the 8dp by 4dp padding lies inside
                // the 1dp outline.
                Text(
                    text = localeStringResource(R.string.common_beta),
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = appColors().borderColor,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = appTypography().captionStyle
                )
            }
        }
    }
}
