/*
 * Immutable snapshot that the dashboard header renders. Every field has a default, so a fresh
 * instance shows no image, 0 percent battery, zero distance and Unknown status until real data
 * replaces them.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.feature.home.domain.model.Distance
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText

@Stable
data class HeaderViewState(
    val vehicleImageUrl: String? = null,
    val hasUnread: Boolean = false,
    val switchCarVisibility: Boolean = false,
    val batteryPercent: Int = 0,
    val remainingDistance: Distance = Distance(0.0),
    val vehicleStatus: VehicleStatusText = VehicleStatusText.Unknown,
    val isCharging: Boolean = false,
    ) {
}
