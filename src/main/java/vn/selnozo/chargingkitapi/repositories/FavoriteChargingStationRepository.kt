package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation

interface FavoriteChargingStationRepository {
    fun getFavoriteStations(): Single<*>
    /**
     * Both writes emit a Boolean result instead of only completing.
     */
    fun setFavoriteStation(isSet: Boolean, station: ChargingStation): Single<Boolean>
    fun saveFavoriteStations(stations: List<ChargingStation>): Single<Boolean>
}
