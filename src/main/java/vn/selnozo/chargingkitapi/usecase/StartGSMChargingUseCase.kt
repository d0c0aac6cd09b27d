package vn.selnozo.chargingkitapi.usecase

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.GSMStartChargingSessionInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/** Starts a GSM-driver charging session from the scanned QR code. */
interface StartGSMChargingUseCase : UseCase<StartGSMChargingUseCase.Param, Single<GSMStartChargingSessionInfo>> {
    data class Param(val qrCode: String)
}
