/*
 * Searches charging stations for the Vietnam market as a flow that emits one pair: a filter flag
 * and the stations found, as MapLocation values. Each collection may first store the VN filter
 * options as a setting. It then calls the location use case with the payload's VN filter values
 * and waits for its result. Stations outside the optional geo box are dropped, and the rest are
 * converted.
 */
package com.selnozo.companion.map.manager.searchchargingstation.vn

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.StationSearchFilter
import vn.selnozo.chargingkitapi.usecase.GetChargingStationsByLocation
import vn.selnozo.chargingkitapi.usecase.SetSettingStationSearchFilter

class SelnoZoSearchChargingStationManager(
    private val appSharedPreference: AppSharedPreference,
    private val getChargingStationsByLocation: GetChargingStationsByLocation,
    private val setSettingStationSearchFilter: SetSettingStationSearchFilter
) : SearchChargingStationManager {

    override fun search(payload: SearchChargingStationPayload) = flow {
        saveSettingIfNeeded(payload)

        // The arguments are positional; the leading 20 and the trailing false are the same on
        // every search.
        val inputParams = GetChargingStationsByLocation.Params(
            20,
            payload.location.latitude to payload.location.longitude,
            payload.vnFilterOptions?.socketTypes,
            payload.vnFilterOptions?.authorizationTypes,
            payload.vnFilterOptions?.benefitsIds,
            payload.vnFilterOptions?.isStationHasReservation,
            payload.vnFilterOptions?.isLowSpeedChargerStation,
            false
        )

        val result = getChargingStationsByLocation.invoke(inputParams)
            .blockingGet()
            .filter {
                // Keep only stations inside the search box, if one is given
                payload.geoBox?.contains(
                    GeoCoordinates(
                        it.coordinates?.first ?: 0.0,
                        it.coordinates?.second ?: 0.0
                    )
                ) ?: true
            }

        val mapLocations = result.map {
            MapLocation.fromChargingStation(it)
        }
        val isFilterEmpty = isFilterEmpty(inputParams)

        emit(isFilterEmpty to mapLocations)
    }.flowOn(Dispatchers.IO)

    /**
     * The checks run in order, and the first match returns true. Example: five benefit ids, both
     * flags null and no socket or authorization types gives false; null benefitsIds skips the
     * first check.
     */
    private fun isFilterEmpty(inputParams: GetChargingStationsByLocation.Params): Boolean {
        return if (inputParams.benefitsIds?.let { it.size < 3 } == true) {
            true
        } else if (inputParams.isStationHasReservation == false) {
            true
        } else if (inputParams.isLowSpeedChargerStation == false) {
            true
        } else if (inputParams.authorizationTypes != null) {
            true
        } else inputParams.socketTypes != null
    }

    private suspend fun saveSettingIfNeeded(payload: SearchChargingStationPayload) {
        // Saving is skipped only when there are no VN options and the preference is true or unset;
        // with no options and the preference false, the default filter is stored.
        if (payload.vnFilterOptions == null && appSharedPreference.getBoolean(
                "GL_SAVE_FILTER_FOR_NEXT_TIME",
                true
            )
        ) {
            return
        }
        val stationSearchFilter = payload.vnFilterOptions?.toStationSearchFilter() ?: StationSearchFilter.defaultFilter()
        // A failed save is only logged, so the search still goes ahead.
        try {
            setSettingStationSearchFilter.execute(stationSearchFilter)
        } catch (ex: Exception) {
            Timber.d("saveSettingIfNeeded -> error: ${ex.message}")
        }
    }
}
