/*
 * Feeds the dashboard list with paged test drive appointments from the booking manager and
 * rebuilds the displayed list each time a page arrives. fetchPage overrides the base paging hook
 * by passing the page index and size straight to the manager's history query. appendItems merges
 * each new page into the list built so far and throws away anything that is not an appointment,
 * including earlier headers. It then regroups the appointments into a current section followed by
 * an upcoming section, each with its own header.
 */
package com.selnozo.companion.main.ui.gltestdrive.dashboard

import com.selnozo.companion.main.ui.booking.dashboard.BaseDashboardAppointmentViewModel
import com.selnozo.companion.main.ui.booking.model.TestDriveAppointmentHeader
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveAppointment
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class GlTestDriveDashboardViewModel @Inject constructor(
    private val testDriveBookingManager: ITestDriveBookingManager
) : BaseDashboardAppointmentViewModel<Any>() {
    override fun fetchPage(page: Int, pageSize: Int): Flow<List<GlTestDriveAppointment>> {
        return testDriveBookingManager.getHistoryPage(
            pageIndex = page,
            pageSize = pageSize
        )
    }

    /**
     * Example: src is [Header(current), A] and data is [B upcoming]. After addAll, src is [Header,
     * A, B]. The old header is skipped, and the result is [Header(current), A, Header(upcoming,
     * 12dp), B].
     */
    override fun appendItems(
        src: ArrayList<Any>,
        data: List<Any>
    ): ArrayList<Any> {
        // An empty page returns src as it is, without regrouping.
        if (data.isEmpty()) return src
        // This mutates the caller's list before grouping.
        src.addAll(data)
        val result = arrayListOf<Any>()
        val current = arrayListOf<Any>()
        val upcoming = arrayListOf<Any>()
        src.forEach {
            val currentItem = it as? GlTestDriveAppointment

            when {
                // Any appointment that is not upcoming counts as current. Within each group, items
                // keep their order in src.
                currentItem?.isUpcoming == true -> upcoming.add(it)
                currentItem != null -> current.add(it)
                // Ignore other types of items
            }
        }
        if (current.isNotEmpty()){
            val headerTitle = TestDriveAppointmentHeader(R.string.CA70105_current_appointment)
            result.add(headerTitle)
            result.addAll(current)
        }
        if (upcoming.isNotEmpty()) {
            val headerTitle = TestDriveAppointmentHeader(
                title = R.string.CA70105_upcoming_appointment_title,
                marginTop = if (current.isEmpty()) {
                    R.dimen.dimen0dp
                } else {
                    R.dimen.dimen12dp
                }
            )
            result.add(headerTitle)
            result.addAll(upcoming)
        }
        return result
    }
}
