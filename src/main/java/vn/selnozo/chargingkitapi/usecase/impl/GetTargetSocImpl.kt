package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetTargetSoc
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetTargetSocImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GetTargetSoc {

    /**
     * Exposes getTargetSoc from the vehicle info repository directly, with no mapping
     * or filtering.
     */
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.getTargetSoc()
}
