package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.FavoriteStationPlace

interface FavoriteChargingStationRepository {
    fun getFavoriteStations(): Single<List<FavoriteStationPlace>>
    /**
     * Setting emits the new favourite's id; clearing emits an empty string.
     */
    fun setFavoriteStation(isSet: Boolean, station: ChargingStation): Single<String>
    /** Marks the stations that are favourites and returns them. */
    fun saveFavoriteStations(stations: List<ChargingStation>): Single<List<ChargingStation>>
}
