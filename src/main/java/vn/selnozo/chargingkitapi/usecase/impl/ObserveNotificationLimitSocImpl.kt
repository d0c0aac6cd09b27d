package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.ObserveNotificationLimitSoc

class ObserveNotificationLimitSocImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : ObserveNotificationLimitSoc {
    /**
     * Emits the stream from observeHasLimitTargetSoc directly, with nothing filtered or mapped here.
     */
    override fun invoke(params: Unit) = vehicleInfoRepository.observeHasLimitTargetSoc()
}
