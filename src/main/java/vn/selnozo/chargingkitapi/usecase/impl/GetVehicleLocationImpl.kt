package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetVehicleLocation
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetVehicleLocationImpl @Inject constructor(
    private val repository: VehicleInfoRepository
) : GetVehicleLocation {

    /**
     * Makes one getVehicleLocation call per invoke; the None param selects nothing. A location
     * missing either coordinate counts as none.
     */
    override fun invoke(params: UseCase.None): Pair<Double, Double>? {
        val (lat, lng) = repository.getVehicleLocation() ?: return null
        return if (lat != null && lng != null) lat to lng else null
    }
}
