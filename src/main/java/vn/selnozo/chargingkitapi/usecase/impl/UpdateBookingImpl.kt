/*
 * Hands a booking update straight to BookingStationRepository, passing the whole
 * UpdateBooking.Param with no checks or changes.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.UpdateBooking

class UpdateBookingImpl @Inject constructor(private val bookingStationRepository: BookingStationRepository) :
    UpdateBooking {

    /**
     * The repository's Completable is returned as is, so its completion or error reaches the
     * caller with no retry or mapping.
     */
    override fun invoke(params: UpdateBooking.Param): Completable {
        return bookingStationRepository.updateBooking(params)
    }
}
