/*
 * Loads test drives from the booking manager through a blocking Rx call inside a Flow moved onto
 * the injected dispatcher. The list is emitted once per collection.
 */
package com.selnozo.companion.feature.home.domain.usecase

import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetListUpcomingTestDriveUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: ITestDriveBookingManager
) {
    fun getListUpcomingTestDrive(): Flow<List<ItemTestDriveNoCar>> {
        return flow {
            // No error fallback here, so a failed load throws to the collector.
            val list = repos.loadTestDrives(
                0,
                10
            ).blockingGet()

            emit(list)
        }.flowOn(io)
    }
}
