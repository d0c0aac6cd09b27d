package vn.selnozo.chargingkitapi.usecase.impl

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetVehicleLocationImpl(
    private val repository: VehicleInfoRepository
) : GetVehicleLocation {

    /**
     * Makes one getVehicleLocation call per invoke; the None param selects nothing.
     */
    override fun invoke(params: UseCase.None) = repository.getVehicleLocation()
}
