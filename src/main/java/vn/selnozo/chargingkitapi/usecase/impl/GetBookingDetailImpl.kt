/*
 * Loads one booking's details. The id string is passed to getBookingDetail on the booking
 * repository, and the Single of BookingChargingStation comes back unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail

class GetBookingDetailImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : GetBookingDetail {
    override fun invoke(params: String): Single<BookingChargingStation> {
        return bookingRepository.getBookingDetail(params)
    }
}
