/*
 * Runs a charging-station search through the station repository. It may store the filter first,
 * then fetches one batch of stations for the payload's filter and converts each to a MapLocation.
 * It emits them once, paired with the save-for-next-time preference, on the IO dispatcher.
 */
package com.selnozo.companion.map.manager.searchchargingstation.global

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.withDefault
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

open class GlobalSearchChargingStationManager @Inject constructor(
    private val appSharedPreference: AppSharedPreference,
    private val glChargingStationRepository: GLChargingStationRepository
) : SearchChargingStationManager {

    override fun searchChargingStations(payload: SearchChargingStationPayload): Flow<Pair<Boolean, List<MapLocation>>> {
        return flow {

            // Storing the filter must finish before the search starts, because each suspending
            // call completes in order. The filter request is built separately for each call from
            // the same payload.
            saveFilter(payload)

            val location = glChargingStationRepository
                .searchStations(payload.toFilterRequest())
                .first()
                .map { MapLocation.fromGlChargingStation(it) }

            // The preference is read again rather than taken from saveFilter. It defaults to true
            // when unset and is reported in the pair's Boolean.
            val isAlwaysApply = appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)

            emit(Pair(isAlwaysApply,location))

        }.flowOn(Dispatchers.IO)
    }

    // Stores the filter only when saving for next time is enabled and the payload asks for it.
    private suspend fun saveFilter(payload: SearchChargingStationPayload) {
        val isAlwaysApply = appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)
        if (isAlwaysApply && payload.globalOptions?.isAlwaysApply == true)
            // first() suspends until the filter call yields its first value, so the search waits
            // for it.
            glChargingStationRepository.filterStations(payload.toFilterRequest()).withDefault(Unit).first()
    }
}
