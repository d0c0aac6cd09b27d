/*
 * Fetches a ProblemReport for the given string by calling getReportBooking, so report lookups go
 * through the booking repository. Its Single is returned unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetReportDetail

class GetReportDetailImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : GetReportDetail {
    override fun invoke(params: String): Single<ProblemReport> {
        return bookingRepository.getReportBooking(params)
    }
}
