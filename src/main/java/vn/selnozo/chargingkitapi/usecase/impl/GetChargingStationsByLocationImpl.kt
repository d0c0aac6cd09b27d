/*
 * Searches stations by location and filters. The eight fields of Params are handed one by one to
 * the repository, and its Single of the station list is returned unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.repositories.ChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation

class GetChargingStationsByLocationImpl @Inject constructor(
    private val chargingStationRepository: ChargingStationRepository,
) : GetChargingStationsByLocation {
    override fun invoke(params: GetChargingStationsByLocation.Params): Single<List<ChargingStation>> {
        // Named arguments tie each Params field to the parameter of the same name. A reorder of
        // the repository signature therefore cannot swap two filters of the same type. A field
        // added to Params reaches the repository only if it is also passed here.
        return chargingStationRepository.getChargingStationsByLocation(
            size = params.size,
            location = params.location,
            province = params.province,
            district = params.district,
            wattageTypes = params.wattageTypes,
            parkingFee = params.parkingFee,
            freeParking = params.freeParking,
            excludeFavorite = params.excludeFavorite
        )
    }
}
