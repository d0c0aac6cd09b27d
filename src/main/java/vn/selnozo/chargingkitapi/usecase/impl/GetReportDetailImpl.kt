package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetReportDetail

class GetReportDetailImpl(
    private val bookingRepository: BookingStationRepository,
) : GetReportDetail {
    /**
     * The id is forwarded unchecked, and repository errors reach the subscriber.
     */
    override fun invoke(params: String): Single<*> {
        return bookingRepository.getBookingStatus(params)
    }
}
