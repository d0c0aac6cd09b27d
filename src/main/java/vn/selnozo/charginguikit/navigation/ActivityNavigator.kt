/*
 * Declares the navigation calls screens use to open booking and charging detail or report screens.
 * Each takes a booking model, an id or both, all nullable and defaulting to null, and the report
 * calls also pass a start destination that defaults to -1.
 */
package vn.selnozo.charginguikit.navigation

import vn.selnozo.chargingkitapi.models.BookingChargingStation

abstract class ActivityNavigator {
    abstract fun gotoBookingProblemReport(
        session: BookingChargingStation? = null,
        id: String? = null,
        startDestination: Int = -1
    )

    abstract fun gotoBookingProblemReportResult(
        session: BookingChargingStation? = null,
        id: String? = null,
        startDestination: Int = -1
    )

    abstract fun gotoBookingUpcomingDetail(
        booking: BookingChargingStation? = null,
        idBooking: String? = null,
        isShowRegulation: Boolean = false
    )

    abstract fun gotoChargingHistoryDetail(
        session: BookingChargingStation? = null,
        id: String? = null
    )

    abstract fun gotoChargingProblemReportResult(
        session: BookingChargingStation? = null,
        id: String? = null,
        startDestination: Int = -1
    )
}
