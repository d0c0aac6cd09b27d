/*
 * Reports a booking through BookingStationRepository, returning a Completable for the caller to
 * subscribe to.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.ReportBooking

class ReportBookingImpl @Inject constructor(
    private val bookingStationRepository: BookingStationRepository
) : ReportBooking {
    override fun invoke(params: ReportBooking.Param): Completable {
        // Passes the whole Param to reportBooking unchanged; any error comes from the repository's
        // Completable.
        return bookingStationRepository.reportBooking(params)
    }
}
