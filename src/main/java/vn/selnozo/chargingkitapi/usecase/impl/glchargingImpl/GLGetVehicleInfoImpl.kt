/*
 * Fetches vehicle information from VehicleInfoRepository, not from the charging repository the
 * other GL use cases depend on.
 */
package vn.selnozo.chargingkitapi.usecase.impl.glchargingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo

class GLGetVehicleInfoImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GLGetVehicleInfo {

    /**
     * The return type is inferred from getGLVehicleInfo; params is not used.
     */
    override fun invoke(params: UseCase.None) =
        vehicleInfoRepository.getGLVehicleInfo()
}
