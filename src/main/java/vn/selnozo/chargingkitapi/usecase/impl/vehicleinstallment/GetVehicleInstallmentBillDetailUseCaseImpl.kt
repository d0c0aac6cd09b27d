/*
 * Use case that takes the bill id out of its Param and returns
 * BatteryLeasingRepository.getBillDetail for it, so no other part of Param is read.
 */
package vn.selnozo.chargingkitapi.usecase.impl.vehicleinstallment

import javax.inject.Inject

import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.vehicleinstallment.GetVehicleInstallmentBillDetailUseCase

class GetVehicleInstallmentBillDetailUseCaseImpl @Inject constructor(
    private val repository: BatteryLeasingRepository
) : GetVehicleInstallmentBillDetailUseCase {
    override fun invoke(params: GetVehicleInstallmentBillDetailUseCase.Param) =
        repository.getBillDetail(params.id)
}
