/*
 * Hands out the upcoming booking straight from BookingStationRepository; the None parameter
 * selects nothing.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetUpcomingBooking
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetUpcomingBookingImpl @Inject constructor(
    private val repository: BookingStationRepository
) : GetUpcomingBooking {
    /**
     * Returns getUpComingBooking unchanged, with no mapping or filtering.
     */
    override fun invoke(params: UseCase.None) = repository.getUpComingBooking()
}
