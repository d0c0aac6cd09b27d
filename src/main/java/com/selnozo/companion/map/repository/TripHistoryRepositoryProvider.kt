/*
 * Wraps TripHistoryApi calls in flow builders, so nothing is requested until a collector starts,
 * and each new collection repeats the call.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.api.TripHistoryApi
import com.selnozo.companion.map.model.Trip
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class TripHistoryRepositoryProvider @Inject constructor(private val api: TripHistoryApi) : TripHistoryRepository {

    override fun getTripHistory(vinCode: String, pageIndex: Int, pageSize: Int, start: Date, end: Date): Flow<List<Trip>> = flow {
        // Dates are sent as epoch milliseconds; a response without data emits an empty list
        // instead of failing.
        val response = api.getTripHistory(
            startTime = start.time,
            endTime = end.time,
            vinCode = vinCode,
            page = pageIndex,
            size = pageSize,
        )
        emit(response.data?.map { item -> Trip.fromDto(item) }.orEmpty())
    }

    override fun deleteTripHistory(ids: Array<String>, vinCode: String): Flow<Unit> = flow {
        api.deleteTripHistory(ids, vinCode)
        // Unit is emitted only after the delete call returns; if the call throws, the flow fails
        // without emitting.
        emit(Unit)
    }
}
