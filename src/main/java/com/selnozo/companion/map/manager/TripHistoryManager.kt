package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.map.repository.TripHistoryRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date

class TripHistoryManager constructor(private val repository: TripHistoryRepository) :
    ITripHistoryManager {

        /**
         * A PublishRelay never errors or completes and keeps no last value. Only subscribers
         * present when refresh() runs get the signal.
         */
        private var relay: PublishRelay<Boolean> = PublishRelay.create()

        override fun fetchTrips(vinCode: String, pageIndex: Int, pageSize: Int, start: Date, end: Date): Flow<*> {
            return repository.getTripHistory(vinCode, pageIndex, pageSize, start, end)
        }

        override fun fetchTripsByIds(ids: Array<String>, vinCode: String): Flow<*> {
            return repository.deleteTripHistory(ids, vinCode)
        }

        override fun getUpdateRelay() = relay

        override fun refresh() = relay.accept(true)
}
