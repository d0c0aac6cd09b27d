/*
 * Builds a station search from map coordinates and either fixed defaults or the user's saved
 * filter choices, then runs it through EVStationClient; district and province lookups go straight
 * to the client. getStations returns a cold flow, so LocalConfigs is read only when the flow is
 * collected and again on each collection. The single emitted list comes from one network call made
 * on Dispatchers.IO.
 */
package com.selnozo.companion.car.data.repository

import com.selnozo.companion.car.data.model.SearchRequest
import com.selnozo.companion.car.data.model.station.Station
import com.selnozo.companion.car.data.storage.EVStationClient
import com.selnozo.companion.car.data.storage.LocalConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StationsRepository(val client: EVStationClient) {
    suspend fun getDistricts(
        province: String
    ) = client.getDistricts(province)

    suspend fun getProvinces() = client.getProvinces()

    fun getStations(
        latitude: Double,
        longitude: Double,
        filterStatus: LocalConfigs.Filter
    ): Flow<List<Station>> {
        return flow {
            var wattageTypes: List<String> = emptyList()
            val showingFreeStations: Boolean
            val showingPaidStations: Boolean
            val provinceId: String?
            val districtId: String?
            if (filterStatus == LocalConfigs.Filter.Custom) {
                showingFreeStations =
                    LocalConfigs.parkingFees.any { it == LocalConfigs.FilterOption.ParkingFee.Free }
                showingPaidStations =
                    LocalConfigs.parkingFees.any { it == LocalConfigs.FilterOption.ParkingFee.Paid }
                // Maps each chosen capacity to its server string; for example, [Fast, SuperFast]
                // gives ["FAST", "SUPER_FAST"].
                wattageTypes = LocalConfigs.powerCapacities.map {
                    it.rawValue
                }
                provinceId = LocalConfigs.province
                districtId = LocalConfigs.district
            } else {
                // Without a filter, search free and paid stations of every capacity anywhere
                showingFreeStations = true
                showingPaidStations = true
                provinceId = null
                districtId = null
            }

            val request = SearchRequest(
                latitude, longitude,
                showingFreeStations, showingPaidStations, wattageTypes,
                provinceId, districtId
            )
            // Nothing here catches client errors, so they are thrown from collect.
            emit(client.searchStations(request))
        }.flowOn(Dispatchers.IO)
    }

}
