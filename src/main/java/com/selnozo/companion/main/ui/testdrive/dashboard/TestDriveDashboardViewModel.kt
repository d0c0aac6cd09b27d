/*
 * Paged data source for the test-drive dashboard. fetchPage hands each page request to the booking
 * manager. appendItems merges a new page into the list gathered so far and regroups it under
 * section headers. src is changed in place, but a new list is returned, so callers must keep using
 * the returned value.
 */
package com.selnozo.companion.main.ui.testdrive.dashboard

import com.selnozo.companion.main.ui.booking.dashboard.BaseDashboardAppointmentViewModel
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointment
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.selnozo.companion.services.R

@HiltViewModel
class TestDriveDashboardViewModel
@Inject constructor(private val testDriveBookingManager: ITestDriveBookingManager)
    : BaseDashboardAppointmentViewModel<Any>() {

    override fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<Any>> =
        testDriveBookingManager.getUpcomingPage(pageIndex, pageSize)

    override fun appendItems(
        src: ArrayList<Any>,
        data: List<Any>
    ): ArrayList<Any> {
        // An empty page returns src itself, with no regrouping.
        if (data.isEmpty()) return src

        src.addAll(data)

        //Find appointment
        val results = ArrayList<Any>()
        // The whole of src is filtered, not just data, so headers from an earlier call are dropped
        // and rebuilt, and any item that is not a TestDriveAppointment is discarded. For example,
        // src [U1] plus data [C1, U2] gives [current header, C1, upcoming header, U1, U2].
        val ongoingAppointment = src.filter { it is TestDriveAppointment && !it.getIsUpcoming() }
        val pendingAppointment = src.filter { it is TestDriveAppointment && it.getIsUpcoming() }

        //Add current appointment section if needed
        if (ongoingAppointment.isNotEmpty()) {
            results.add(
                TestDriveAppointmentHeader(
                    title = R.string.CA70105_current_appointment
                )
            )
            results.addAll(ongoingAppointment)
        }

        //Add Upcoming appointment if needed
        if (pendingAppointment.isNotEmpty()) {
            // The upcoming header gets a 0dp top margin when it is the first section and 12dp when
            // it follows the current section.
            val margin = if (ongoingAppointment.isEmpty()) {
                R.dimen.dimen0dp
            } else {
                R.dimen.dimen12dp
            }
            results.add(
                TestDriveAppointmentHeader(
                    title = R.string.CA70105_upcoming_appointment_title,
                    marginTop = margin
                )
            )
            results.addAll(pendingAppointment)
        }

        return results
    }
}
