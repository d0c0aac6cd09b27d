/*
 * Streams Long values from the vehicle-info repository's getRemainingTime. Unlike the Int streams
 * nearby, no conversion is applied, and the Observable is returned as given.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetRemainingTime
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetRemainingTimeImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository,
) : GetRemainingTime {
    override fun invoke(params: UseCase.None): Observable<Long> {
        return vehicleInfoRepository.getRemainingTime()
    }
}
