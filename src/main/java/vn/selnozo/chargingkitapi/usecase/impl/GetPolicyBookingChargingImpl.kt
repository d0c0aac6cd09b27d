/*
 * Fetches a policy as a String by passing the string parameter to the booking repository's
 * getPolicy. The Single is returned untouched.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.BookingStationRepository
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging

class GetPolicyBookingChargingImpl @Inject constructor(
    private val bookingRepository: BookingStationRepository,
) : GetPolicyBookingCharging {
    override fun invoke(params: String): Single<String> {
        return bookingRepository.getPolicy(params)
    }
}
