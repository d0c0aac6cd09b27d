/*
 * Emits the selected vehicle's VIN whenever the location-sharing privacy component reports 0 and
 * the build enables location sharing. Each vehicle-list emission from the repository restarts the
 * component subscription through switchMap.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

class ListenLocationSharingOffUseCase @Inject constructor(
    private val configManager: BuildConfigManager,
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val vehicleComponentManager: IVehicleComponentManager
) {
    /**
     * Emits nothing while the filter rejects values.
     */
    fun execute(): Observable<Validity<String>> {
        return vehicleRepository.observeVehicleList()
            .switchMap {
                vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.DATA_PRIVACY_LOCATION_SHARING)
                    .filter { value ->
                        val integerValue = value.valueOrNull
                        // Passes only a present value equal to 0, and only while the build flag is
                        // on.
                        integerValue != null && integerValue == 0 && configManager.isLocationSharingEnabled
                    }.distinctUntilChanged()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Reads the relay's current value at emission time instead of using the
                        // upstream vehicle list; with no current vehicle, it emits Invalid.
                        val vehicle = vehicleManager.vehicleListRelay.currentValue()
                        if (vehicle == null) {
                            Validity.Invalid
                        } else {
                            Validity.Valid(vehicle.vinCode)
                        }
                    }

            }
    }
}
