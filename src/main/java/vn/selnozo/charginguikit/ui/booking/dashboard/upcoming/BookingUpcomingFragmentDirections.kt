/*
 * Builds the navigation action to the upcoming-booking detail screen by handing its three values,
 * unchanged and in order, to the nav graph's goToDetailUpcoming. The private constructor leaves
 * only the companion function for callers.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming

import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.BookingChargingStationNavGraphDirections

class BookingUpcomingFragmentDirections private constructor() {

    companion object {
        fun actionToBookingUpcoming(
            booking: BookingChargingStation?,
            idBooking: String?,
            isShowRegulation: Boolean
        ): NavDirections {
            return BookingChargingStationNavGraphDirections.goToDetailUpcoming(
                booking,
                idBooking,
                isShowRegulation
            )
        }
    }
}
