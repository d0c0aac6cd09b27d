/*
 * Builds NavDirections for routes leaving the booking dashboard by forwarding to actions on the
 * booking charging station navigation graph. The private constructor leaves the companion
 * functions as the only way to use it.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard

import androidx.navigation.NavDirections
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.BookingChargingStationNavGraphDirections

class BookingDashboardFragmentDirections private constructor() {
  companion object {
    /**
     * Forwards all three arguments unchanged; session and id may be null.
     */
    public fun toBookingProblemReport(
      session: BookingChargingStation?,
      id: String?,
      startDestination: Int
    ): NavDirections =
        BookingChargingStationNavGraphDirections.anyBookingGoToReport(session, id, startDestination)

    public fun toBookingProblemReportResult(
      session: BookingChargingStation?,
      id: String?,
      startDestination: Int
    ): NavDirections = BookingChargingStationNavGraphDirections.anyBookingGoToReportResult(session, id,
        startDestination)

    /**
     * Opens the upcoming detail, passing the session, its own bookingId and a fixed false flag.
     */
    public fun toBookingSession(
      session: BookingChargingStation,
      entrypoint: String,
      startDestination: Int
    ): NavDirections = BookingChargingStationNavGraphDirections.goToDetailUpcoming(session,
        session.bookingId, false)

    /**
     * Gives the same directions as toBookingSession for the same session.
     */
    public fun toBookingSessionNew(
      session: BookingChargingStation,
      entrypoint: String,
      startDestination: Int
    ): NavDirections = BookingChargingStationNavGraphDirections.goToDetailUpcoming(session,
        session.bookingId, false)
  }
}
