/*
 * Loads one ChargingBill for the given billId and billTypeBe, emitted once as an RxJava Single.
 */
package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface GetChargingBillDetail : UseCase<GetChargingBillDetail.Params, Single<ChargingBill>> {
    data class Params(val billId: String, val billTypeBe: String)
}
