/*
 * Wraps the trip history repository in a singleton and adds a shared refresh signal. Trip pages
 * come from the repository as a Flow, and refresh() sends true through one relay that all
 * observers share.
 */
package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.map.repository.TripHistoryRepository
import kotlinx.coroutines.flow.Flow
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TripHistoryManager @Inject constructor(private val repository: TripHistoryRepository) :
    ITripHistoryManager {

        /**
         * A PublishRelay keeps no value, so only subscribers attached before refresh() receive
         * each signal.
         */
        override val updateRelay: PublishRelay<Boolean> = PublishRelay.create()

        override fun fetchTrips(vinCode: String, pageIndex: Int, pageSize: Int, start: Date, end: Date): Flow<List<Trip>> {
            return repository.getTripHistory(vinCode, pageIndex, pageSize, start, end)
        }

        override fun fetchTripsByIds(ids: Array<String>, vinCode: String): Flow<Unit> {
            return repository.deleteTripHistory(ids, vinCode)
        }

        override fun refresh() = updateRelay.accept(true)
}
