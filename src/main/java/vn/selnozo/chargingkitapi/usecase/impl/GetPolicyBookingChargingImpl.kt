package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging

class GetPolicyBookingChargingImpl(
    private val bookingRepository: BookingStationRepository,
) : GetPolicyBookingCharging {
    /**
     * The parameter string is forwarded unchecked, and repository errors reach the subscriber.
     */
    override fun invoke(params: String): Single<*> {
        return bookingRepository.getBookingHistory(params)
    }
}
