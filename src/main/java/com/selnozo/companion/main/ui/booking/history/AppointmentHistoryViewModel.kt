/*
 * Builds the appointment history list: pages come from bookingServiceManager.getSettlementPage,
 * and each page is merged into the rows already built, with a month header placed before the first
 * appointment of each new month and year. A subscription to the vehicle list restarts loading from
 * page zero each time that list changes after its first emission, cancelling any load still in
 * progress.
 */
package com.selnozo.companion.main.ui.booking.history

import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.booking.model.AppointmentHeader
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.services.R
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class AppointmentHistoryViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager,
    private val vehicleManager: IVehicleManager
) : BaseHistoryAppointmentViewModel<Appointment>() {
    init {
        listenVehicleChanged()
    }

    private fun listenVehicleChanged() {
        // skip(1) ignores the first emission so that only later changes reload; the fragment
        // starts the initial load itself.
        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                loadJob?.cancel()
                // isRefresh resets paging to page zero and clears the old rows, and isFirstTime
                // makes the fragment show the shimmer again.
                getServiceHistory(isRefresh = true, isFirstTime = true)
            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    override fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<Appointment>> {
        return bookingServiceManager.getSettlementPage(pageIndex, pageSize)
    }

    override fun mergeWithHeaders(
        currentAppointmentList: List<Any>,
        newAppointmentList: List<Appointment>
    ): List<Any> {
        return mutableListOf<Any>().apply {
            addAll(currentAppointmentList)

            //Add empty header for the first item, and not add in the same month and year
            newAppointmentList.forEach {
                // Headers are only ever added right before an appointment, so this is null only
                // while the list being built is still empty.
                val lastItem = lastOrNull() as? Appointment?
                if (!TimeUtils.isSameMonthAndYear(it.appointmentDate, lastItem?.appointmentDate)) {
                    add(
                        AppointmentHeader(
                            it.appointmentDate!!,
                            if (lastItem == null) R.dimen.dimen0dp else R.dimen.dimen12dp
                        )
                    )
                }
                add(it)
            }
        }
    }
}
