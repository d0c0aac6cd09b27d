/*
 * Builds the appointment dashboard list by fetching pages from the booking service manager and
 * regrouping them under section headers. The inherited paging logic calls fetchPage for each page
 * and appendItems to merge that page into the accumulated list. Two Rx subscriptions are started
 * in init and collected into disposables. Each one cancels the running loadJob, if any, and starts
 * a first-time refresh. One fires when the vehicle list changes and the other when a booking
 * schedule or reschedule notification arrives.
 */
package com.selnozo.companion.main.ui.booking.dashboard

import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.booking.model.AppointmentHeader
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.services.R
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AppointmentDashboardViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager,
    private val vehicleManager: IVehicleManager,
    private val notificationManager: INotificationManager
) : BaseDashboardAppointmentViewModel<Any>() {

    init {
        listenVehicleChanged()
        observeNotificationUiStatus()
    }

    private fun listenVehicleChanged() {
        // The fragment already requests the initial load itself, so only later valid vehicle-list
        // values matter here. Each such value cancels the current loadJob so the reload replaces
        // it instead of running alongside it.
        vehicleManager.vehicleListRelay
            .skip(1)// Skip the first emission
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                loadJob?.cancel()
                loadAppointments(isRefresh = true, firstTime = true)
            }, {
                Timber.d(it)
            }).addTo(disposables)
    }

    private fun observeNotificationUiStatus() {
        // Only the four booking schedule and reschedule categories, success or failure, trigger a
        // reload; any other pending notification is ignored.
        notificationManager.pendingNotifications
            .filter { notification -> notification.isBookingNotification() }
            .subscribe({
                loadJob?.cancel()
                loadAppointments(isRefresh = true, firstTime = true)
            }, {
                Timber.d(it)
            }).addTo(disposables)
    }

    private fun Notification.isBookingNotification(): Boolean {
        return category == NotificationCategory.BookingServiceScheduleSuccessfully ||
                category == NotificationCategory.BookingServiceScheduleFailed ||
                category == NotificationCategory.BookingServiceRescheduleSuccessfully ||
                category == NotificationCategory.BookingServiceRescheduleFailed
    }

    /**
     * Adds the new page to src, which is changed in place, then returns a fresh list grouped into
     * waiting, current and upcoming sections, each under its own header. An empty page returns src
     * as it is, with no regrouping. Example: src [A waiting] and data [B current, C upcoming] give
     * [wait header (12dp top, since a current item exists), A, current header, B, upcoming header
     * (12dp), C].
     */
    override fun appendItems(src: ArrayList<Any>, data: List<Any>): ArrayList<Any> {
        if (data.isEmpty()) {
            return src
        }
        src.addAll(data)
        val items = ArrayList<Any>()

        val waitingAppointments = ArrayList<Any>()
        val currentAppointment = ArrayList<Any>()
        val upComingAppointments = ArrayList<Any>()
        // Items that are not appointments (such as earlier headers) are dropped; headers are rebuilt below
        src.forEach {
            // Waiting-for-confirmation is checked before upcoming, so it wins when both flags are
            // set. An appointment with neither flag counts as current, and items that are not
            // Appointment fall through every branch.
            if (it is Appointment && it.isWaitingConfirm) {
                waitingAppointments.add(it)
            } else if (it is Appointment && it.isUpcoming) {
                upComingAppointments.add(it)
            } else if (it is Appointment) {
                currentAppointment.add(it)
            }
        }

        if (waitingAppointments.isNotEmpty()) {
            // The wait header drops its top margin only when the current section is empty.
            items.add(
                AppointmentHeader(
                    title = R.string.CA70105_wait_to_confirm,
                    marginTop = if (currentAppointment.isEmpty()) R.dimen.dimen0dp else R.dimen.dimen12dp
                )
            )
            items.addAll(waitingAppointments)
        }
        if (currentAppointment.isNotEmpty()) {
            items.add(AppointmentHeader(R.string.CA70105_current_appointment))
            items.addAll(currentAppointment)
        }
        if (upComingAppointments.isNotEmpty()) {
            // The upcoming header gets a zero top margin only when it is the first section shown.
            items.add(
                AppointmentHeader(
                    title = R.string.CA70105_upcoming_appointment_title,
                    marginTop = if (waitingAppointments.isEmpty() && currentAppointment.isEmpty()) R.dimen.dimen0dp else R.dimen.dimen12dp
                )
            )
            items.addAll(upComingAppointments)
        }

        return items
    }

    /**
     * The inherited paging logic supplies pageIndex and pageSize, and the result is passed
     * straight through from the booking service.
     */
    override fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<Any>> {
        return bookingServiceManager.getAppointmentPage(pageIndex, pageSize)
    }
}
