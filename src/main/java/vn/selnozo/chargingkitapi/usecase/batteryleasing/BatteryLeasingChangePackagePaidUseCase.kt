package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** Changes the leasing package against a fee; emits the bill to pay. */
interface BatteryLeasingChangePackagePaidUseCase :
    UseCase<BatteryLeasingChangePackagePaidUseCase.Param, Single<BatteryLeasingChangePackagePaidModel>> {
    data class Param(val orderId: String)
}
