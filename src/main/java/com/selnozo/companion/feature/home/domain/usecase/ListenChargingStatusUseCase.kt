/*
 * Streams the vehicle's charging state from the component relay. It is debounced by 500 ms, so
 * rapid changes collapse to the latest one, which limits churn for observers.
 */
package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ChargingState
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ListenChargingStatusUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager
) {
    fun listenChargingStatus(): Observable<ChargingState> {
        return vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map {
                (it.valueOrNull as ChargingState?) ?: ChargingState.NotCharging
            }
    }
}
