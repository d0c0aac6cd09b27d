/*
 * Draws a rounded, clickable dashboard card that names a recall campaign for the vehicle, with a
 * dismiss button at the end. The campaign name is placed into one localized sentence. A tap on the
 * card goes to onClick, and a tap on the trailing button reaches onDismiss through debouncedClick.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.compose.debouncedClick
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.cardBorder
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign

@Composable
fun RecallCampaignReminder(
    modifier: Modifier = Modifier,
    campaign: RecallCampaign?,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val textStyle = MaterialTheme.typography
    // The order of these modifiers matters. The outer padding is a margin outside the card, and
    // clip comes before border and background so both keep the 16dp corners. The final padding
    // spaces the content inside the clickable area.
    Row(
        modifier = modifier.padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .border(
                1.dp,
                color = appColorScheme().cardBorder,
                RoundedCornerShape(16.dp)
            )
            .background(appColorScheme().cardBackground)
            .clickable { onClick() }
            .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_home_campaign), contentDescription = "icon")
        // A null campaign or a null name puts an empty string into the sentence. Weight 1f gives
        // the text all the width between the icon and the button.
        Text(
            text = localizedString(
                R.string.CA10000_vehicle_part_campaign,
                campaign?.name.orEmpty()
            ),
            modifier = Modifier.weight(1f), style = textStyle.bodyStyle(),
        )
        // Unlike the card's onClick, the dismiss handler is passed through debouncedClick. The
        // button takes its own tap, so dismissing does not also trigger onClick.
        IconButton(
            onClick = debouncedClick { onDismiss() }, content = {
                Image(
                    painterResource(R.drawable.ic_home_campaign_dismiss_reminder),
                    "dismiss",
                )
            })
    }
}
