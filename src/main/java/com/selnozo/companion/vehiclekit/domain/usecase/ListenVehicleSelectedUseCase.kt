/*
 * Emits the selected vehicle with the size of the vehicle config list, read from
 * vehicleConfigRelay when each selection arrives.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ListenVehicleSelectedUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
) {

    /**
     * Data class equality lets distinctUntilChanged drop repeats with the same vehicle and count.
     */
    data class Response(
        val vehicle: Vehicle,
        val count: Int,
    )

    fun listenVehicleSelected(): Observable<Response> {
        return vehicleManager
            .vehicleListRelay
            .unwrapValid()
            .map {
                // The count is sampled, not combined: a config-list change alone triggers no
                // emission, and an invalid config counts as 0.
                Response(
                    it,
                    vehicleManager.vehicleConfigRelay.validOrNull()?.size ?: 0
                )
            }
            .distinctUntilChanged()
    }
}
