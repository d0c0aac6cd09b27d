package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetRemainingDistanceImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository,
) : GetRemainingDistance {
    /**
     * The remaining distance in whole units. It stays open until the caller disposes of it.
     */
    override fun invoke(params: UseCase.None): Observable<Int> {
        return vehicleInfoRepository.observeChargingVoltage().map { it.toInt() }
    }
}
