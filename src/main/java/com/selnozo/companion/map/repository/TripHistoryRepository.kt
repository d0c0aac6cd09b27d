/*
 * Contract for fetching one page of a vehicle's trips within a date range and for deleting trips
 * by id, both as Flows.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.model.Trip
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface TripHistoryRepository {
    fun getTripHistory(vinCode: String, pageIndex: Int, pageSize: Int, start: Date, end: Date): Flow<List<Trip>>
    fun deleteTripHistory(ids: Array<String>, vinCode: String): Flow<Unit>
}
