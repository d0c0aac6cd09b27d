/*
 * Fetches charging-station detail and search results either from the backend API or from the EV
 * station client, picked per call by the NAVIGATION_HERE_EV_SEARCHING market feature. Saved search
 * filters always go through the backend API. Each public method returns a cold Flow that runs its
 * request on Dispatchers.IO when collected and emits once. On the EV path, the request's numeric
 * ids are mapped to enum values first.
 */
package com.selnozo.companion.globalkit.repository.impl

import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.data.EVStationClient
import com.selnozo.companion.globalkit.data.remote.GLChargingApi
import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.globalkit.model.toGLChargingFilter
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType
import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingFilter
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GLChargingStationRepositoryImpl @Inject constructor(
    private val api: GLChargingApi,
    private val evStationClient: EVStationClient,
    private val buildConfigManager: BuildConfigManager,
) : GLChargingStationRepository {

    private suspend fun loadDetailFromEvClient(locationId: String): GLChargingDetail {
        return evStationClient.getStation(locationId)
    }

    private suspend fun searchEvStations(request: GLChargingFilterRequest): List<GLChargingStation> {
        // Each id is parsed as an int and used as an index into ConnectorType.entries, so ids "0"
        // and "2" yield all hereValue items of entries 0 and 2, flattened and turned into strings.
        // A non-numeric id throws NumberFormatException, and an out-of-range one throws
        // IndexOutOfBoundsException. A null list stays null.
        val connectorTypes = request.connectorTypes
            ?.flatMap { id ->
                ConnectorType.entries[id.toInt()].hereValue
            }
            ?.map { it.toString() }
        // Gives one rawValue per id, indexed the same way as the connector types.
        val authenticateMethods = request.authenticateMethods
            ?.map { id ->
                AuthenticationType.entries[id.toInt()].rawValue
            }

        return evStationClient.getStations(
            latitude = request.latitude,
            longitude = request.longitude,
            distance = request.distanceSearch,
            powermin = request.chargeSpeedMin?.toDouble(),
            powermax = request.chargeSpeedMax?.toDouble(),
            isAvailableOnly = request.isAvailable,
            connectortype = connectorTypes,
            paymentMethods = authenticateMethods,
        )
    }

    // Markets with this feature search through the EV station client instead of the backend API.
    private fun isEvSearchEnabled(): Boolean {
        return buildConfigManager.isEnabled(MarketFeatures.NAVIGATION_HERE_EV_SEARCHING)
    }

    private suspend fun buildCCBEDetail(locationId: String): GLChargingDetail {
        // A response without data becomes a NullPointerException, which reaches the collector as a
        // flow error.
        return api.getChargingStationDetail(locationId).data?.let {
            GLChargingDetail.fromResponse(it)
        } ?: throw NullPointerException("ChargingStationDetailResponse is null")
    }

    private suspend fun buildCCBESearching(request: GLChargingFilterRequest): List<GLChargingStation> {
        // Only the first 20 results are kept, and missing data yields an empty list rather than an
        // error.
        return api.searchChargingStations(request).data?.take(20)?.map { it.let { response ->
                GLChargingStation.fromResponse(response)
            }
        } ?: emptyList()
    }

    override fun observeStations(
        locationId: String,
        isRefresh: Boolean,
    ): Flow<GLChargingDetail> =
        flow {
            // The feature is read inside the flow, so each new collection uses its current state.
            val detail = if (!isEvSearchEnabled()) {
                buildCCBEDetail(locationId)
            } else {
                loadDetailFromEvClient(locationId)
            }
            emit(detail)
        }.flowOn(Dispatchers.IO)

    override fun filterStations(filterModel: GLChargingFilterRequest): Flow<Unit> =
        flow {
            api.submitChargingSearchFilters(filterModel)
            // Unit is emitted only after the submission call returns.
            emit(Unit)
        }.flowOn(Dispatchers.IO)

    override fun getChargingSearchFilters(): Flow<GLChargingFilter?> =
        flow {
            val result = api.getChargingSearchFilters()
            // Missing data emits null rather than failing.
            emit(
                result.data?.toGLChargingFilter(),
            )
        }.flowOn(Dispatchers.IO)

    override fun searchStations(request: GLChargingFilterRequest): Flow<List<GLChargingStation>> =
        flow {
            val list = if (!isEvSearchEnabled()) {
                buildCCBESearching(request)
            } else {
                searchEvStations(request)
            }
            emit(list)
        }.flowOn(Dispatchers.IO)
}
