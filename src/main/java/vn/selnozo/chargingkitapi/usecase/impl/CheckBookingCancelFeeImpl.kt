/*
 * Looks up the fee for cancelling a booking. The id string goes unchanged to the booking
 * repository, and its Single of BookingCancelFee is returned as is, errors included.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.BookingCancelFee
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.CheckBookingCancelFee

class CheckBookingCancelFeeImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : CheckBookingCancelFee {
    override fun invoke(params: String): Single<BookingCancelFee> {
       return bookingRepository.checkBookingCancelFee(params)
    }
}
