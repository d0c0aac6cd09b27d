/*
 * Implements GetSampleChargeStatusUseCase by delegating to
 * VehicleInfoRepository.getSampleChargeStatus and ignoring the data-free None argument; the
 * inferred return type must match Observable<SampleChargeStatus>.
 */
package vn.selnozo.chargingkitapi.usecase.impl.chargingsettingImpl

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.chargingsetting.GetSampleChargeStatusUseCase

class GetSampleChargeStatusUseCaseImpl @Inject constructor(
    private val vehicleInfoRepository: VehicleInfoRepository
) : GetSampleChargeStatusUseCase {
    override fun invoke(params: UseCase.None) = vehicleInfoRepository.getSampleChargeStatus()
}
