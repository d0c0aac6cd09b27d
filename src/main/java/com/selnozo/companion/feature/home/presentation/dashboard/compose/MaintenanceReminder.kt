/*
 * Draws a rounded, clickable dashboard card that shows when the vehicle's next service is due, by
 * date and by mileage, with a dismiss button at the end. The due-date millis are turned into a
 * Date once, then formatted together with the mileage into one localized sentence. A tap on the
 * card goes to onClick and a tap on the trailing button goes to onDismiss.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selnozo.companion.corecompose.provider.formatDate
import com.selnozo.companion.corecompose.provider.formatDistance
import com.selnozo.companion.corecompose.provider.localizedString
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.bodyStyle
import com.selnozo.companion.corecompose.ui.theme.cardBackground
import com.selnozo.companion.corecompose.ui.theme.cardBorder
import com.selnozo.companion.feature.home.R
import com.selnozo.companion.serviceskit.domain.model.MaintenanceReminder
import java.util.Calendar
import java.util.Date

@Composable
fun MaintenanceReminder(
    modifier: Modifier = Modifier,
    reminder: MaintenanceReminder?,
    onClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    val textStyle = MaterialTheme.typography
    // The key is the millis, so the Calendar work runs only when the due date changes and not on
    // every recomposition. A null reminder or a null date falls back to 0L, which is the epoch.
    val reminderDate: Date = remember(reminder?.nextDateMaintaince) {
        Calendar.getInstance().apply { timeInMillis = reminder?.nextDateMaintaince ?: 0L }.time
    }
    // The order of these modifiers matters. The outer padding leaves a margin outside the card,
    // and clip comes before border and background so both follow the 16dp corners. The last
    // padding spaces the content inside the clickable area.
    Row(modifier = modifier.padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(16.dp))
        .border(1.dp, color = appColorScheme().cardBorder, RoundedCornerShape(16.dp))
        .background(appColorScheme().cardBackground)
        .clickable { onClick() }
        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(R.drawable.ic_home_reminder), contentDescription = "icon")
        // Weight 1f gives the text all the leftover width, which keeps the icon at the start and
        // the button at the end.
        Text(
            text = localizedString(
                R.string.CA10000_vehice_service_due,
                formatDate(reminderDate),
                formatDistance(reminder?.nextMileage),
            ),
            modifier = Modifier.weight(1f),
            style = textStyle.bodyStyle(),
        )
        // The button handles its own tap, so a dismiss does not also fire the card's onClick.
        IconButton(
            onClick = { onDismiss() }, content = {
                Image(
                    painterResource(R.drawable.ic_home_campaign_dismiss_reminder),
                    "dismiss",
                )
            })
    }
}
