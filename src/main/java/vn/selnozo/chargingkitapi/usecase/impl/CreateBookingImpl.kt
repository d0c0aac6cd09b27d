/*
 * Creates a booking by passing the whole CreateBooking.Param to the booking repository. Its Single
 * of String comes back with nothing validated or mapped on the way.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.CreateBooking

class CreateBookingImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : CreateBooking {
    override fun invoke(params: CreateBooking.Param): Single<String> {
        return bookingRepository.createBooking(params)
    }
}
