/*
 * Shows a modal bottom sheet holding one labeled on/off switch. The public composable builds the
 * sheet state and title and hands the switch row to a private content composable. The sheet keeps
 * no toggle state of its own: it draws isEnabled as passed and sends each flip to toggle. The
 * switch therefore moves only when the caller feeds back an updated isEnabled.
 */
package com.selnozo.companion.feature.community.presentation.notification.dialog

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selnozo.companion.corecompose.compose.MakeBottomSheet
import androidx.compose.material3.Switch
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.body
import com.selnozo.companion.feature.community.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationSettingsBottomSheet(
    isEnabled: Boolean,
    onDismiss: () -> Unit = {},
    toggle: (Boolean) -> Unit
) {
    val title = stringResource(R.string.feature_name_setting)

    // The sheet state is remembered, so the sheet keeps its position across recompositions caused
    // by isEnabled changing.
    val state = rememberModalBottomSheetState()
    // Dismiss requests are only forwarded to onDismiss, which does nothing by default.
    MakeBottomSheet(onDismissRequest = { onDismiss() }, sheetState = state, title = title, content = {
        NotificationSettingsBottomSheetContent(isEnabled, toggle)
    })
}

@Composable
private fun NotificationSettingsBottomSheetContent(
    isEnabled: Boolean,
    toggle: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = 72.dp, start = 16.dp, end = 16.dp, top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the switch does not use. This pushes the
            // switch to the row's end and makes long text wrap rather than squeeze the switch.
            Text(
                text = stringResource(R.string.feature_careshare_062),
                modifier = Modifier
                    .weight(1f),
                style = appTypography.body
            )
            // The new checked value goes straight to the caller; this row never stores it.
            Switch(
                checked = isEnabled,
                onCheckedChange = toggle
            )
        }
    }
}
