/*
 * Bundles the dashboard's setting features with a flag for a newer FOTA version, and marks the
 * class stable for Compose.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature

@Stable
data class SettingState(
    val features: List<HomeFeature.Setting> = emptyList(),
    val fotaHasNewVersion: Boolean = false
)
