/*
 * Gets stations for a map position. The Pair of two Doubles goes unchanged to the map repository's
 * getStationsOnMap, so which Double is which is left to that repository, and the Single of
 * stations is returned as is.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.repositories.MapChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByMap

class GetChargingStationsByMapImpl @Inject constructor(
    private val mapChargingStationRepository: MapChargingStationRepository,
) : GetChargingStationsByMap {
    override fun invoke(params: Pair<Double, Double>): Single<List<ChargingStation>> {
        return mapChargingStationRepository.getStationsOnMap(params)
    }

}
