/*
 * Looks up charging stations around a point for the VN market and turns them into map locations.
 * searchChargingStations returns a cold flow that does its work only when collected. It first
 * saves the search filter through saveSettingIfNeeded. It then builds query params from the
 * payload's VN options, runs the location query, drops stations outside the payload's bounding box
 * and emits one pair of a filter-active flag and the mapped list. All of this runs on
 * Dispatchers.IO.
 */
package com.selnozo.companion.map.manager.searchchargingstation.vn

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter
import javax.inject.Inject

class VnSearchChargingStationManager @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val getChargingStationsByLocation: GetChargingStationsByLocation,
    private val setSettingStationSearchFilter: SetSettingStationSearchFilter
) : SearchChargingStationManager {

    /**
     * Returns true if any of the five filter fields is set. The size and excludeFavorite values are
     * not counted. The result becomes the first element of the emitted pair.
     */
    private fun hasAnyFilter(params: GetChargingStationsByLocation.Params): Boolean {
        return params.parkingFee != null ||
                params.freeParking != null ||
                params.wattageTypes != null ||
                params.district != null ||
                params.province != null
    }

    /**
     * A payload without a bounding box keeps every station; otherwise only stations whose
     * coordinates fall inside the box pass.
     */
    private fun isWithinArea(
        chargingStation: ChargingStation, searchChargingStationRequest: SearchChargingStationPayload
    ): Boolean {
        return searchChargingStationRequest.boundingBox?.contains(
            GeoCoordinates(chargingStation.location?.first ?: 0.0, chargingStation.location?.second ?: 0.0)
        ) ?: true
    }

    /**
     * Saves the filter for later searches. With no VN options and the GL_SAVE_FILTER_FOR_NEXT_TIME
     * preference true (also the default when unset), nothing is written. With no options and the
     * preference false, an empty filter is written, replacing the saved one. Otherwise the options
     * are converted and written.
     */
    private suspend fun saveSettingIfNeeded(searchChargingStationRequest: SearchChargingStationPayload) {
        val vnFilter = searchChargingStationRequest.vnOptions
        if (vnFilter == null && appSharedPreference.getBooleanSafely("GL_SAVE_FILTER_FOR_NEXT_TIME", true)) {
            return
        }
        val stationFilter = if (vnFilter == null) {
            StationSearchFilter.empty()
        } else {
            vnFilter.toStationSearchFilter()
        }

        // Failures are only logged, so a failed save never stops the search that follows.
        try {
            setSettingStationSearchFilter.invoke(params = stationFilter)
        } catch (ex: Exception) {
            Timber.d("saveSettingIfNeeded -> error: ${ex.message}")
        }
    }

    override fun searchChargingStations(payload: SearchChargingStationPayload): Flow<Pair<Boolean, List<MapLocation>>> {
        return flow {
            saveSettingIfNeeded(payload)
            val vnFilter = payload.vnOptions

            // The size is fixed at 20 and the query is centred on searchAt; a null VN options
            // object leaves every filter field null.
            val params = GetChargingStationsByLocation.Params(
                size = 20,
                location =
                Pair(
                    first = payload.searchAt.latitude,
                    second = payload.searchAt.longitude
                ),
                province = vnFilter?.province,
                district = vnFilter?.district,
                wattageTypes = vnFilter?.wattageTypes,
                parkingFee = vnFilter?.parkingFee,
                freeParking = vnFilter?.freeParking,
                excludeFavorite = false
            )

            // blockingGet blocks the current thread, which flowOn keeps on the IO dispatcher; an
            // error thrown here ends the flow and reaches the collector.
            val stations = getChargingStationsByLocation.invoke(params = params).blockingGet()
            val result = stations.filter {
                isWithinArea(it, payload)
            }.map { station ->
                MapLocation.fromChargingStation(station)
            }

            emit(
                Pair(
                    first = hasAnyFilter(params = params),
                    second = result
                )
            )
        }.flowOn(Dispatchers.IO)
    }
}
