/*
 * Provides the test-drive history data for the shared history view model. Hilt injects the booking
 * manager. Each page is fetched from the manager, then appended to the list already shown.
 */
package com.selnozo.companion.main.ui.gltestdrive.history

import com.selnozo.companion.main.ui.booking.history.BaseHistoryAppointmentViewModel
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class GlTestDriveAppointmentHistoryViewModel @Inject constructor(private val testDriveBookingManager: ITestDriveBookingManager) : BaseHistoryAppointmentViewModel<GlTestDriveAppointment>(){

    /**
     * Passes the page index and size straight to the manager and returns its flow unchanged.
     */
    override fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>> {
        return testDriveBookingManager.getTestDrivePage(pageIndex, pageSize)
    }

    /**
     * Returns a new list with the current entries first, in order, then the new page. No extra
     * items are inserted, so 3 current entries plus 2 new ones give 5.
     */
    override fun mergeWithHeaders(currentAppointmentList: List<Any>, newAppointmentList: List<GlTestDriveAppointment>): List<Any> {
        val list: MutableList<Any> = mutableListOf()
        list.addAll(currentAppointmentList)
        newAppointmentList.forEach { item ->
            list.add(item)
        }
        return list
    }
}
