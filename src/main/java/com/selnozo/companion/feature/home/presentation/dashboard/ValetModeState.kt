/*
 * Immutable snapshot of valet mode screen state: the current status, the valet code and a loading
 * flag.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

import androidx.compose.runtime.Stable
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ValetModeStatus

@Stable
data class ValetModeState(
    val valetModeStatus: ValetModeStatus = ValetModeStatus.INACTIVE,
    val valetCode: String = "",
    val isLoading: Boolean = false
)
