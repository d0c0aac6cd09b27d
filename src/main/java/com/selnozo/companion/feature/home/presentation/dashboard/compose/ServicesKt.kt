/*
 * Draws the dashboard's services section: an uppercased, centered caption above a two-column grid
 * of category cards, one card per entry in ServiceState.features. Card actions go to onAction,
 * which does nothing by default, so a preview or caller without a handler can still render the
 * section. Settings follows the same layout, but unlike it, this section never passes a selected
 * flag.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.compose.NonlazyGrid
import com.selnozo.companion.corecompose.provider.getString
import com.selnozo.companion.corecompose.ui.theme.caption1Style
import com.selnozo.companion.corecompose.ui.theme.currentColorScheme
import com.selnozo.companion.corecompose.ui.theme.currentTypography
import com.selnozo.companion.corecompose.ui.theme.textSecondaryColor
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.ServiceState

@Composable
internal fun Services(
    state: ServiceState,
    onAction: (HomeAction.CategoryCardAction) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Kotlin's uppercase() does not depend on the device locale, so the caption's casing is
        // the same in every region.
        Text(
            text = getString(com.selnozo.companion.feature.home.R.string.feature_name_service).uppercase(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = currentTypography.caption1Style.copy(
                color = currentColorScheme.textSecondaryColor,
            ),
        )
        // itemCount comes from the same list that the item lambda indexes, so each index the grid
        // hands back falls inside features. Every row has a fixed height of 80 dp.
        NonlazyGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            columns = 2,
            itemCount = state.features.size,
            rowModifier = Modifier.height(80.dp),
        ) {
            // The index refers to the card's position in features, so cards appear in the list's
            // order.
            val feature = state.features[it]
            // selected is left at CategoryCard's default, so no service card is highlighted.
            CategoryCard(
                feature = feature,
                onAction = onAction,
            )
        }
    }
}
