/*
 * Loads charging stations around a point for the map. getStationsOnMap picks the center, falling
 * back to the market location from the build config, and wraps a blocking search in a Single.
 * emitChargingStations runs the search flow, takes its first emission and turns each MapLocation
 * into a ChargingStation with its distance from the center. The resulting list then passes through
 * mappingFavoriteChargingStations before it reaches the subscriber, and the whole chain is
 * subscribed via subscribeOnIo.
 */
package com.selnozo.companionapp.submodule.chargingImpl

import javax.inject.Inject
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.DepotStatus
import vn.selnozo.chargingkitapi.repositories.MapChargingStationRepository
import vn.selnozo.chargingkitapi.usecase.MappingFavoriteChargingStations

class MapChargingStationRepositoryImpl @Inject constructor(
    private val mappingFavoriteChargingStations: MappingFavoriteChargingStations,
    private val searchChargingStationManager: SearchChargingStationManager,
    private var buildConfigManager: BuildConfigManager
) : MapChargingStationRepository {

    override fun getStationsOnMap(location: Pair<Double, Double>?): Single<List<ChargingStation>> {
        val currentLocation = MapLocaleHelper.getLocationForMarket(buildConfigManager.buildConfig)
        // The pair's parts are non-null, so both coordinates come either from location or from the
        // market default. refLocation is therefore always the search center, and distances are
        // measured from where the search happened.
        val lat = location?.first ?: currentLocation.latitude
        val lng = location?.second ?: currentLocation.longitude
        val refLocation = GeoCoordinates(lat, lng)

        // Nothing runs until subscription. The search then blocks whichever thread subscribes, and
        // subscribeOnIo below decides that thread.
        return Single.create<List<ChargingStation>> { emitter ->
            emitChargingStations(lat, lng, refLocation, emitter)
        }.flatMap { mappingFavoriteChargingStations(it) }
            .subscribeOnIo()
    }

    // Searches nearby charging stations synchronously and emits them with their distance to refLocation.
    private fun emitChargingStations(
        lat: Double,
        lng: Double,
        refLocation: GeoCoordinates,
        emitter: SingleEmitter<List<ChargingStation>>
    ) {
        // The search has no text and is narrowed only by the EV category and the configured
        // distance around lat and lng.
        val payload = SearchChargingStationPayload.createBasic(
            textSearch = "",
            category = MapLocationCategory.EV_CHARGING_STATION,
            searchAt = GeoCoordinates(lat, lng),
            distance = buildConfigManager.buildConfig.distance
        )

        try {
            // runBlocking waits for the flow's first emission. An empty flow makes first() throw
            // NoSuchElementException, and a non-Pair element throws ClassCastException; both are
            // reported through onError below.
            runBlocking {
                @Suppress("UNCHECKED_CAST") // the managers emit (filter applied, stations) pairs
                val stations = (searchChargingStationManager.searchChargingStations(payload).first() as Pair<*, List<MapLocation>>).second
                val chargingStations = stations.map { station ->
                    val distance = refLocation.distanceTo(GeoCoordinates(station.latitude, station.longitude))
                    station.toChargingStation(distance)
                }
                emitter.onSuccess(chargingStations)
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Missing charging-station details give null connectors, stationId and evsePowers, and zero
     * EVSE sums. favoriteId comes from the linked favorite place. depotStatus is looked up by the
     * string form of the status, and null is passed when there is no status.
     */
    private fun MapLocation.toChargingStation(lengthInMeters: Double?): ChargingStation {
        return ChargingStation(
            hereId = id,
            stationName = title.orEmpty(),
            stationAddress = address.orEmpty(),
            location = Pair(latitude, longitude),
            connectors = this.chargingStation?.connectors,
            stationId = this.chargingStation?.stationId,
            distanceInMeter = lengthInMeters,
            availableEvseSum = this.chargingStation?.availableEvseSum ?: 0,
            totalEvseSum = this.chargingStation?.totalEvseSum ?: 0,
            evsePowers = this.chargingStation?.evsePowers,
            isFavorite = this.isFavorite,
            favoriteId = this.favoritePlace?.id,
            depotStatus = DepotStatus.findByName(this.chargingStation?.depotStatus?.toString())
        )
    }
}
