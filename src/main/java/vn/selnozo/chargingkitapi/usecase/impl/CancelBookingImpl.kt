/*
 * Cancels a booking by passing the id string straight to the booking repository. The repository's
 * Completable is returned as is, so its completion and errors reach the caller unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.CancelBooking

class CancelBookingImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : CancelBooking {
    override fun invoke(params: String): Completable {
        return bookingRepository.cancelBooking(params)
    }
}
