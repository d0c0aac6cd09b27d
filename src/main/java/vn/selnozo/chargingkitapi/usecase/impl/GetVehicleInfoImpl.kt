package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetVehicleInfoImpl(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GetVehicleInfo {
    /**
     * Emits what observeChargingState emits; no other vehicle data is combined in here.
     */
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.observeChargingState()
}
