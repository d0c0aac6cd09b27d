package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.SmartSocketStartChargingSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** Starts a smart-socket charging session from the scanned QR code. */
interface StartSmartSocketChargingUseCase :
    UseCase<StartSmartSocketChargingUseCase.Param, Single<SmartSocketStartChargingSessionInfo>> {
    data class Param(val qrCode: String)
}
