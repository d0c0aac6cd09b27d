package com.selnozo.companion.main.ui.testdrive.history

import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentViewModel
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class TestDriveAppointmentHistoryViewModel @Inject constructor(
    private val testDriveBookingManager: ITestDriveBookingManager,
) : BaseHistoryAppointmentViewModel<TestDriveAppointment>() {

    override fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<TestDriveAppointment>> {
        // The page is fetched from the manager's completed list, so only finished test drives
        // appear here.
        return testDriveBookingManager.getCompletedPage(pageIndex, pageSize)
    }

    // Keeps the current list, then appends the new page.
    override fun mergeWithHeaders(
        currentAppointmentList: List<Any>,
        newAppointmentList: List<TestDriveAppointment>
    ): List<Any> {
        // For example, current [H, a, b] and new [c, d] give [H, a, b, c, d].
        return mutableListOf<Any>().apply {
            addAll(currentAppointmentList)
            newAppointmentList.forEach { add(it) }
        }
    }
}
