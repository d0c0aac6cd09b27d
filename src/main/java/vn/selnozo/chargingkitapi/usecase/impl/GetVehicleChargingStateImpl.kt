/*
 * Gives vehicle charging state by passing through the vehicle info repository's remaining-time
 * stream.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleChargingState
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetVehicleChargingStateImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GetVehicleChargingState {
    /**
     * Returns observeRemainingTime directly; the None parameter selects nothing, and the stream is
     * not mapped or filtered here.
     */
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.observeRemainingTime()
}
