package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.map.model.Trip
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface ITripHistoryManager {

    val updateRelay: PublishRelay<Boolean>

    /**
     * Pages through one vehicle's trips between start and end; a failure ends the flow with its
     * exception.
     */
    fun fetchTrips(
        vinCode: String,
        pageIndex: Int,
        pageSize: Int,
        start: Date,
        end: Date
    ): Flow<List<Trip>>

    fun fetchTripsByIds(
        ids: Array<String>,
        vinCode: String
    ): Flow<Unit>

    fun refresh()
}
