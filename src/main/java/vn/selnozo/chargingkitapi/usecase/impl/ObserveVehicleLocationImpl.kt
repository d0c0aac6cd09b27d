/*
 * Backs ObserveVehicleLocation with the vehicle info repository's battery level stream.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.ObserveVehicleLocation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class ObserveVehicleLocationImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : ObserveVehicleLocation {
    /**
     * Returns observeBatteryLevel directly; the None parameter selects nothing, and nothing is
     * mapped here.
     */
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.observeBatteryLevel()
}
