/*
 * Loads the detail of one vehicle installment bill, given only its id, and emits it once as a
 * Single of VehicleInstallBillDetail.
 */
package vn.selnozo.chargingkitapi.usecase.vehicleinstallment

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetVehicleInstallmentBillDetailUseCase :
    UseCase<GetVehicleInstallmentBillDetailUseCase.Param, Single<VehicleInstallBillDetail>> {
    data class Param(val id: String)
}
