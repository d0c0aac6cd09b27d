/*
 * Loads the detail status of one battery leasing bill, looked up by the pair billId and
 * billTypeBe, and emits it once as a Single.
 */
package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface BatteryLeasingDetailStatusUseCase :
    UseCase<BatteryLeasingDetailStatusUseCase.Param, Single<BatteryLeasingDetailStatusModel>> {
    data class Param(val billId: String, val billTypeBe: String)
}
