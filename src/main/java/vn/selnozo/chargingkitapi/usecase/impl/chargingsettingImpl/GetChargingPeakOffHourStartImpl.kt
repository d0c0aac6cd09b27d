package vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetChargingPeakOffHourStart

class GetChargingPeakOffHourStartImpl @Inject constructor(private val vehicleInfoRepository: VehicleInfoRepository) :
    GetChargingPeakOffHourStart {
    /**
     * Returns getChargingPeakOffHourStart's Observable as is, so it may emit many times. Dispose the
     * subscription when no longer needed.
     */
    override fun invoke(params: UseCase.None): Observable<String> {
        return vehicleInfoRepository.getChargingPeakOffHourStart()
    }
}
