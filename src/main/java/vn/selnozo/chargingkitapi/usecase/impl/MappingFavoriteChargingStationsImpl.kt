/*
 * Stores a list of charging stations as the user's favourites by handing it to
 * FavoriteChargingStationRepository.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.MappingFavoriteChargingStations

class MappingFavoriteChargingStationsImpl @Inject constructor(
    private val repository: FavoriteChargingStationRepository
) : MappingFavoriteChargingStations {
    /**
     * Passes the given list to saveFavoriteStations unchanged and returns that call's result.
     */
    override fun invoke(params: List<ChargingStation>) = repository.saveFavoriteStations(params)
}
