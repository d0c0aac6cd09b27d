/*
 * Loads the map's charging stations once, given a location pair that may be null.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingStation

interface MapChargingStationRepository {
    fun getStationsOnMap(location: Pair<Double, Double>?): Single<List<ChargingStation>>
}
