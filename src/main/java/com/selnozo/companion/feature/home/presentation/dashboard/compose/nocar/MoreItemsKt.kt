/*
 * Builds the no-car dashboard's list of extra entries: a centred, uppercased header, then one card
 * per entry in state.moreItems. MoreItems styles each card and handles its click, and the private
 * MoreItem row lays out the icon, title and arrow inside the card. Clicks leave this code only
 * through onAction.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose.nocar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.extensions.roundedCorner
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.bgCard8Color
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.corecompose.ui.theme.title3Style
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarAction
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarState
import com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem

/**
 * The caller's modifier comes first in the chain and this row's padding is added after it, so the
 * 24 by 12 dp inset sits inside the caller's background and click area.
 */
@Composable
private fun ColumnScope.MoreItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String
){
    Row (
        modifier = modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )

        // weight(1f) gives the title all the width left after the 44 dp icon, the arrow and the
        // two 8 dp gaps, which keeps the arrow at the trailing edge.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f),
            style = currentTypography.title3Style(),
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }
}

/**
 * With an empty moreItems list, only the header appears. onAction defaults to a no-op, so the
 * cards still render but clicks do nothing.
 */
@Composable
fun MoreItems(
    modifier: Modifier = Modifier,
    state: NoCarState,
    onAction: (action: NoCarAction) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ){
        Text(
            text = getString(R.string.CA40101_more).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp
                ),
            textAlign = TextAlign.Center,
            style = currentTypography.caption1Style()
                .copy(color = currentColorScheme.textSecondaryColor),
        )

        // Cards keep list order and are 8 dp apart. Each click lambda captures its own item, so
        // OnMoreItemClicked carries the exact entry that was tapped.
        state.moreItems.forEach { item ->
            MoreItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .roundedCorner(12.dp)
                    .background(currentColorScheme.bgCard8Color)
                    .clickable {
                        onAction(NoCarAction.OnMoreItemClicked(item))
                    },
                iconRes = item.icon,
                text = getString(item.title)
            )
        }
    }
}
