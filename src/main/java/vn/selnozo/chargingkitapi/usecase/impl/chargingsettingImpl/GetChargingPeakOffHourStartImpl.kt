package vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourStart

class GetChargingPeakOffHourStartImpl(private val vehicleInfoRepository: VehicleInfoRepository) :
    GetChargingPeakOffHourStart {
    /**
     * Returns observeTargetSoc's Observable as is, so it may emit many times. Dispose the
     * subscription when no longer needed.
     */
    override fun invoke(params: UseCase.None): Observable<*> {
        return vehicleInfoRepository.observeTargetSoc()
    }
}
