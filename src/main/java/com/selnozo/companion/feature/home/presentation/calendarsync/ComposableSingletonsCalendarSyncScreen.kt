/*
 * Stores as a top-level value a composable lambda that shows SyncSettingsContent with only 8 dp of
 * horizontal padding.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val calendarSyncScreenLambda: @Composable () -> Unit = {
    SyncSettingsContent(
        PaddingValues(
            horizontal = 8.dp,
        )
    )
}
