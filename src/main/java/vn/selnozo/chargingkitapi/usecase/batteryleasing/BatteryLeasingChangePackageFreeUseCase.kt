package vn.selnozo.chargingkitapi.usecase.batteryleasing

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** Changes the leasing package without a fee. */
interface BatteryLeasingChangePackageFreeUseCase : UseCase<BatteryLeasingChangePackageFreeUseCase.Param, Completable> {
    data class Param(val orderId: String)
}
