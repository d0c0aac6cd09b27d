/*
 * Searches charging stations for the global market as a cold flow that emits one pair: a flag and
 * the stations found, as MapLocation values. Each collection may first save the payload's filter
 * to the repository. It then builds a filter request from the payload, queries the repository and
 * converts each result. The same request-building extension feeds both the save call and the
 * search call, so both always send the same request. The work runs on Dispatchers.IO.
 */
package com.selnozo.companion.map.manager.searchchargingstation.global

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.catchAndEmit
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.F
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class BoschSearchChargingStationManager(
    private val appSharedPreference: AppSharedPreference,
    private val glChargingStationRepository: GLChargingStationRepository,
    private val buildConfig: BuildConfigManager,
) : SearchChargingStationManager {

    override fun search(payload: SearchChargingStationPayload) = flow {
        // The preference defaults to true when unset, so the save step is considered unless the
        // key was stored as false.
        if (appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)) {
            saveFilterIfNeeded(payload)
        }
        val glChargingFilterRequest = payload.toGLChargingFilterRequest()
        val result = glChargingStationRepository.searchChargingStations(glChargingFilterRequest).F()
        val mapLocations = result.map {
            MapLocation.fromGlChargingStation(it)
        }
        // The flag emitted with the results reads the same preference, so it is true whenever the
        // key is unset.
        val isFilterEmpty =
            appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)
        emit(isFilterEmpty to mapLocations)
    }.flowOn(Dispatchers.IO)

    private suspend fun saveFilterIfNeeded(payload: SearchChargingStationPayload) {
        // Only an explicit true saves; a null filter or a null flag skips it.
        if (payload.globalFilterOptions?.isSaveFlg == true) {
            glChargingStationRepository.saveChargingFilter(
                payload.toGLChargingFilterRequest()
            ).catchAndEmit(Unit).F()
        }
    }

    // Falls back to the connector types of the build when the filter has none
    private fun SearchChargingStationPayload.toGLChargingFilterRequest(): GLChargingFilterRequest {
        // Plug types go out as enum ordinals, so reordering that enum changes the request.
        val plugTypes = globalFilterOptions?.plugTypes?.map { plugType -> plugType.ordinal }?.g0()
            ?: buildConfig.getEVChargerAuthorizations().map { it.ordinal }
        val authenticationTypes = globalFilterOptions?.authenticationTypeList?.map { authenticationType ->
            authenticationType.ordinal
        }?.g0()
        // The arguments are positional and must follow the GLChargingFilterRequest constructor
        // order.
        return GLChargingFilterRequest(
            authenticationTypes,
            globalFilterOptions?.minPlugCount,
            globalFilterOptions?.minPower,
            plugTypes,
            radius.toInt(),
            globalFilterOptions?.isOpeningEnabled ?: false,
            location.latitude,
            location.longitude,
        )
    }
}
