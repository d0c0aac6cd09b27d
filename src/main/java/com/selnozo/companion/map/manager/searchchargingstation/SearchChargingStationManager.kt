/*
 * Defines the charging station search contract, with a default check that counts two map
 * categories as charging stations.
 */
package com.selnozo.companion.map.manager.searchchargingstation

import com.selnozo.companion.map.model.MapLocationCategory
import kotlinx.coroutines.flow.Flow

interface SearchChargingStationManager {
    fun searchChargingStations(payload: SearchChargingStationPayload): Flow<*>

    /**
     * Returns true only for EV_CHARGING_STATION and GL_EV_CHARGING_STATION and false for every
     * other category.
     */
    fun isChargingStationCategory(category: MapLocationCategory) = category == MapLocationCategory.EV_CHARGING_STATION
            || category == MapLocationCategory.GL_EV_CHARGING_STATION
}
