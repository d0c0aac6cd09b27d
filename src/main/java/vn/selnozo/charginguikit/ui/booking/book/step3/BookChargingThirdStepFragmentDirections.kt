/*
 * Provides the navigation action into the third booking step. actionToThirdStep hands its three
 * arguments unchanged to the graph-level step 3 action and returns its NavDirections.
 */
package vn.selnozo.charginguikit.ui.booking.book.step3

import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.BookingChargingStationStepsNavGraphDirections
import vn.selnozo.charginguikit.models.BookingTime

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class BookChargingThirdStepFragmentDirections private constructor() {
  public companion object {
    public
        fun actionToThirdStep(station: ChargingStation, bookingTime: BookingTime,
        lastBooking: BookingChargingStation?): NavDirections =
        BookingChargingStationStepsNavGraphDirections.actionToStep3(station, bookingTime, lastBooking)
  }
}
