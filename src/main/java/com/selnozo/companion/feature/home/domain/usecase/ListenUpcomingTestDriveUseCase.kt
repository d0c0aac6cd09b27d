/*
 * Exposes updates of test drive bookings, trimmed for the home screen.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ListenUpcomingTestDriveUseCase @Inject constructor(repos: ITestDriveBookingManager) {

    private val testDriveBookingManager: ITestDriveBookingManager = repos

    /**
     * Each emitted list is cut to its first five items. Shorter lists pass through whole, and the
     * order is kept.
     */
    fun execute(): Flow<List<ItemTestDriveNoCar>?> =
        testDriveBookingManager.observeUpdates().map { it.take(5) }
}
