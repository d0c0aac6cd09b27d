/*
 * Emits the reservations list whenever the vehicle manager emits a valid vehicle that is
 * reservable and whose model code is enabled in remote config.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isModelEnabled
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager

import vn.selnozo.chargingkitapi.repositories.ReserveChargingRepository

class TriggerGetVehiclesReservableUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val reserveRepo: ReserveChargingRepository,
) {
    /**
     * switchMap drops the previous reservations subscription on each qualifying vehicle, while
     * vehicles failing the filter leave the current subscription running.
     */
    fun observeReservableVehicles() =
        vehicleManager.observeVehicle().filterValid()
            .filter { it.isReservable && remoteConfigManager.isModelEnabled(it.modelCode) }
            .switchMap { reserveRepo.observeReservations() }
}
