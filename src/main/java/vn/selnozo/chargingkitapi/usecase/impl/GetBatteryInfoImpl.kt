/*
 * Streams values from the vehicle-info repository's observeVehicleInfo and turns each emission
 * into an Int.
 */
package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Observable
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetBatteryInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

class GetBatteryInfoImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository,
) : GetBatteryInfo {
    override fun invoke(params: UseCase.None): Observable<Int> {
        // Each value goes through toInt(), and map does not change timing, so the stream emits,
        // errors and ends exactly when the source does.
        return vehicleInfoRepository.observeVehicleInfo().map { it.toInt() }
    }
}
