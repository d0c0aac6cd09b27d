/*
 * Bridges the charging kit's favorite-station repository to the app's favorite place manager.
 * Marking stations reads the manager's cached relay value and fetches only when that cache is
 * empty, while listing favorites always fetches. Both paths translate between FavoritePlace and
 * the kit's models through markFavoriteStations or toFavoriteStationPlace. Setting a favorite
 * inserts a place built from the station's map location. Clearing one deletes by the station's
 * favoriteId, so it relies on that id having been filled in earlier, for example by
 * markFavoriteStations.
 */
package com.selnozo.companionapp.submodule.chargingImpl

import javax.inject.Inject
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.FavoriteStationPlace
import vn.selnozo.chargingkitapi.repositories.FavoriteChargingStationRepository

class FavoriteChargingStationRepositoryImpl @Inject constructor(
    private val favoritePlaceManager: IFavoritePlaceManager
) : FavoriteChargingStationRepository {

    override fun saveFavoriteStations(stations: List<ChargingStation>): Single<List<ChargingStation>> {
        val favoritePlaces = favoritePlaceManager.favoritesRelay.value
        // A null relay value means nothing is cached yet. If that fetch fails, the stations come
        // back unmarked instead of the Single failing.
        return if (favoritePlaces == null) {
            favoritePlaceManager.fetchFavorites()
                .map { markFavoriteStations(it, stations) }
                .onErrorReturn { fallbackStations(stations, it) }
        } else {
            Single.just(markFavoriteStations(favoritePlaces, stations))
        }
    }

    override fun getFavoriteStations(): Single<List<FavoriteStationPlace>> {
        return favoritePlaceManager.fetchFavorites()
            .map { favoritePlaces ->
                favoritePlaces.filter { !it.selnozoId.isNullOrEmpty() }
                    .map { it.toFavoriteStationPlace() }
            }
    }

    override fun setFavoriteStation(
        isSet: Boolean,
        station: ChargingStation
    ): Single<String> {
        return if (isSet) {
            val location = station.toMapLocation()
            favoritePlaceManager.insertFavoritePlace(
                station.hereId,
                station.stationId,
                location.title,
                location.address,
                location.latitude,
                location.longitude,
                MapLocationCategory.EV_CHARGING_STATION,
                FavoriteType.Other
            ).map { it.id!! }
        } else {
            favoritePlaceManager.deleteFavoritePlace(station.favoriteId)
                .toSingle { "" }
        }
    }

    // Flags each station that matches a favorite place by HERE id or by station id.
    private fun markFavoriteStations(
        favoritePlaces: ArrayList<FavoritePlace>?,
        stations: List<ChargingStation>
    ): List<ChargingStation> {
        stations.forEach { station ->
            val favoritePlace = favoritePlaces?.firstOrNull { place ->
                (place.hereId != null && place.hereId == station.hereId) ||
                        (place.selnozoId != null && place.selnozoId == station.stationId)
            }
            // Both fields are overwritten for every station, so a station with no match loses any
            // earlier flag and id. The input list is changed in place and returned as is.
            station.isFavorite = favoritePlace != null
            station.favoriteId = favoritePlace?.id
        }
        return stations
    }

    /**
     * The error is dropped, and the stations keep whatever flags they already had.
     */
    private fun fallbackStations(stations: List<ChargingStation>, throwable: Throwable): List<ChargingStation> {
        return stations
    }

    private fun FavoritePlace.toFavoriteStationPlace(): FavoriteStationPlace {
        // A null title or address becomes an empty string, and lat and lng are packed into one
        // pair.
        return FavoriteStationPlace(
            id,
            selnozoId,
            hereId,
            userId,
            title.orEmpty(),
            address.orEmpty(),
            favoriteType.value,
            Pair(lat, lng)
        )
    }

    private fun ChargingStation.toMapLocation(): MapLocation {
        return MapLocation.fromChargingStation(this)
    }
}
