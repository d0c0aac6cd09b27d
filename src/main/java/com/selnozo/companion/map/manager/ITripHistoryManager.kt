package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.PublishRelay
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface ITripHistoryManager {

    val updateRelay: PublishRelay<Unit>

    /**
     * Pages through one vehicle's trips between start and end. Each emission carries success or
     * failure as a Result.
     */
    fun fetchTrips(
        vinCode: String,
        pageIndex: Int,
        pageSize: Int,
        start: Date,
        end: Date
    ): Flow<Result<TripHistoryPageResult>>

    fun fetchTripsByIds(
        ids: Array<String>,
        vinCode: String
    ): Flow<Result<List<TripHistoryBriefDtoResult>>>

    fun refresh()
}
