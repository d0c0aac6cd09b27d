package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeFeature

/**
 * The services section of Home: the supported service features, in display order.
 */
@Stable
data class ServiceState(
    val features: List<HomeFeature.Service> = emptyList(),
)
