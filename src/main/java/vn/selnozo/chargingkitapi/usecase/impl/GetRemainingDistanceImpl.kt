package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetRemainingDistance
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetRemainingDistanceImpl(
    private val vehicleInfoRepository: VehicleInfoRepository,
) : GetRemainingDistance {
    /**
     * The repository stream is returned as is. It stays open until the caller disposes of it.
     */
    override fun invoke(params: UseCase.None): Observable<*> {
        return vehicleInfoRepository.observeChargingVoltage()
    }
}
