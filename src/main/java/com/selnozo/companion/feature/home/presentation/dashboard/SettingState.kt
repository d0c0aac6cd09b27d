package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable

@Stable
data class SettingState(
    val features: List<DashboardItem.SystemConfigs.Feature> = emptyList(),
    val fotaHasNewVersion: Boolean = false
)
