/*
 * Streams the HV battery SOC component from the vehicle component relay as an Int. Debounce means
 * a burst of updates arriving less than 500 ms apart yields only its last value.
 */
package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ListenBatteryPercentUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager
) {
    fun listenBatteryPercent(): Observable<Int> {
        return vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_HV_BATTERY_SOC)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .map {
                (it.valueOrNull as Int?) ?: 0
            }
    }
}
