package vn.selnozo.chargingkitapi.usecase.glcharging

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** Starts charging at the charge point that chargeId (the kind of id, e.g. "EVSE_ID") and value name. */
interface GLStartChargingUseCase : UseCase<GLStartChargingUseCase.Param, Completable> {
    data class Param(val chargeId: String, val value: String)
}
