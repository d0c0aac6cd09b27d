package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetVehicleInfoImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GetVehicleInfo {
    /**
     * Emits what getVehicleInfo emits; no other vehicle data is combined in here.
     */
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.getVehicleInfo()
}
