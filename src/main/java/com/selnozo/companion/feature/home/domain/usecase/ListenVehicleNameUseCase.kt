/*
 * Streams the display name of the current vehicle, preferring the name reported through the
 * identifier relay. Each debounced relay value is resolved against the current value of the
 * vehicle list relay. Any reported name is pushed back through renameVehicle, and repeated names
 * are dropped.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ListenVehicleNameUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager
) {
    fun observeVehicleName(): Observable<String> =
        vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.SELNOZO_VEHICLE_IDENTIFIER_VEHICLE_NAME).debounce(500, TimeUnit.MILLISECONDS)
            .map {
                // Without a current vehicle the placeholder "---" is emitted, and neither the
                // fallback chain nor the rename runs.
                val vehicle = vehicleManager.vehicleListRelay.currentValue() ?: return@map "---"
                val identifierVehicleName = it.valueOrNull
                // The reported name comes first, then the stored customized name, then the
                // marketing name. For example, with no reported name and customizedVehicleName
                // null, marketingName is shown.
                val customVehicleName =
                    identifierVehicleName ?: vehicle.customizedVehicleName ?: vehicle.marketingName

                // The rename runs as a side effect on every emission that carries a reported name,
                // even when that name equals the stored one.
                identifierVehicleName?.let { name ->
                    vehicleManager.renameVehicle(
                        vinCode = vehicle.vinCode,
                        newName = name
                    )
                }

                Timber.d(
                    "customizedVehicleName = ${vehicle.customizedVehicleName}," +
                            "marketingName = ${vehicle.marketingName}," +
                            "identifierVehicleName = $identifierVehicleName"
                )

                // Falls back to "---" when all three names are null.
                customVehicleName ?: "---"
            }
            .distinctUntilChanged()
}
