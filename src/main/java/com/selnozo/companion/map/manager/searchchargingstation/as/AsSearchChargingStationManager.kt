/*
 * Answers a charging-station search by running a category search around the payload's point and
 * emitting the found places once as a flow value. The blocking search call runs on the IO
 * dispatcher.
 */
package com.selnozo.companion.map.manager.searchchargingstation.`as`

import com.selnozo.companion.map.extensions.rxSearchCategory
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationManager
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload
import com.selnozo.companion.map.model.MapLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AsSearchChargingStationManager @Inject constructor(
    private val hereManager: HEREManager
) : SearchChargingStationManager {

    override fun searchChargingStations(payload: SearchChargingStationPayload): Flow<Pair<Boolean, List<MapLocation>>> {
        return flow {
            // blockingGet holds the flow's thread until the search completes, and
            // flowOn(Dispatchers.IO) keeps that wait off the collector's thread.
            val result = hereManager.createSearchEngine()
                .rxSearchCategory(payload.searchAt, payload.category)
                .blockingGet()
            // The Boolean is always false here, and a null place list becomes an empty list.
            emit(Pair(false, result.places.orEmpty()))
        }.flowOn(Dispatchers.IO)
    }

}
