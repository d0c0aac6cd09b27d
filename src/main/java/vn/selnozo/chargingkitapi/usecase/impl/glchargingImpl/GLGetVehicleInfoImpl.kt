package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo

class GLGetVehicleInfoImpl(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GLGetVehicleInfo {

    override fun invoke(params: UseCase.None) =
        vehicleInfoRepository.observeVehicleSpeed()
}
