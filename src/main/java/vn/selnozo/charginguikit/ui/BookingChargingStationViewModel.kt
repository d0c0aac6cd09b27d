/*
 * Fetches a booking by id and emits it as a one-time event when it is upcoming or on hold.
 * refreshState is a separate flag that requestRefresh sets.
 */
package vn.selnozo.charginguikit.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.BookingChargingStation.BookingOrderType
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BookingChargingStationViewModel
    @Inject
    constructor(
        private val getBookingDetail: GetBookingDetail
    ) : BaseChargingViewModel() {
        // LiveEvent delivers each value once, so a configuration change does not replay navigation
        // to an old booking.
        private val bookingEvent = LiveEvent<BookingChargingStation>()
        val eventData: LiveData<BookingChargingStation>
            get() = bookingEvent

        private val refreshStateData = MutableLiveData<Boolean>()
        val refreshState: LiveData<Boolean>
            get() = refreshStateData

        fun fetchBookingDetail(idBooking: String?) {
            // A null or empty id makes no request and emits nothing.
            if (idBooking?.isNotEmpty() == true) {
                getBookingDetail
                    .invoke(idBooking)
                    .doOnSuccess {
                        // Only upcoming and on-hold bookings are forwarded
                        if (it.orderType == BookingOrderType.Upcoming || it.orderType == BookingOrderType.OnHold) {
                            // postValue is used because the success callback may run off the main
                            // thread.
                            bookingEvent.postValue(it)
                        }
                    }.subscribeSingle()
            }
        }

        fun requestRefresh() {
            // Sets value directly, so this must be called on the main thread.
            refreshStateData.value = true
        }
    }
