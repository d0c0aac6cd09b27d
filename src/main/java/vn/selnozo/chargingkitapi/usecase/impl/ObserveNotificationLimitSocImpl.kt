package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.ObserveNotificationLimitSoc

class ObserveNotificationLimitSocImpl(
    private val vehicleInfoRepository: VehicleInfoRepository
) : ObserveNotificationLimitSoc {
    /**
     * Emits the stream from observeVehicleOdometer directly, with nothing filtered or mapped here.
     */
    override fun invoke(params: Unit) = vehicleInfoRepository.observeVehicleOdometer()
}
