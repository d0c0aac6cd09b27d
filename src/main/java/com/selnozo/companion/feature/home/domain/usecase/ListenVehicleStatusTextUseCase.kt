/*
 * Turns the shared component state stream into vehicle status texts, falling back to
 * VehicleStatusText.Unknown when a value is absent or of another type.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import java.util.concurrent.TimeUnit

@Suppress("unused")
class ListenVehicleStatusTextUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
) {
    /**
     * Only a state that stays unchanged for 500 ms gets through, so updates arriving 100 ms apart
     * emit only the last one.
     */
    fun observeStatusText() = vehicleComponentManager.componentStateRelay
        .debounce(500L, TimeUnit.MILLISECONDS)
        .map { it.valueOrNull as? VehicleStatusText ?: VehicleStatusText.Unknown }
        // -111111 marks a status text that has no usable value
        .map { if (it.text == -111111) VehicleStatusText.Unknown else it }
}
