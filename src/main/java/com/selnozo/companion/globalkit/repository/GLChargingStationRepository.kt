package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingFilter
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for charging station data operations.
 * Covers station discovery, filtering, and search.
 */
interface GLChargingStationRepository {
    /**
     * Get the charging search filters.
     */
    fun getChargingSearchFilters(): Flow<GLChargingFilter?>


    /**
     * Observe charging stations for a location.
     *
     * @param locationId Location ID
     * @param isRefresh Whether to refresh the data
     */
    fun observeStations(locationId: String, isRefresh: Boolean): Flow<GLChargingDetail>

     /**
      * Filter charging stations by the given criteria. It takes the same request type as
      * searchStations, so one filter model serves both calls.
      */
     fun filterStations(
         filterModel: GLChargingFilterRequest): Flow<Unit>


    /**
     * Search charging stations.
     *
     * @param request Search filter
     */
    fun searchStations(
        request: GLChargingFilterRequest
    ): Flow<List<GLChargingStation>>
}
