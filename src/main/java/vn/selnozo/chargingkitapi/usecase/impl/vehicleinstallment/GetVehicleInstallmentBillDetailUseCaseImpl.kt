/*
 * Use case that takes the billId out of its Param and returns
 * BatteryLeasingRepository.getBillDetail for it, so no other part of Param is read.
 */
package vn.selnozo.chargingkitapi.usecase.impl.vehicleinstallment

import vn.selnozo.chargingkitapi.repositories.BatteryLeasingRepository
import vn.selnozo.chargingkitapi.usecase.vehicleinstallment.GetVehicleInstallmentBillDetailUseCase

class GetVehicleInstallmentBillDetailUseCaseImpl(
    private val repository: BatteryLeasingRepository
) : GetVehicleInstallmentBillDetailUseCase {
    override fun invoke(params: GetVehicleInstallmentBillDetailUseCase.Param) =
        repository.getBillDetail(params.billId)
}
