/*
 * Builds the GSM start-charging request body, copying only the QR code from the use-case
 * parameter.
 */
package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.repositories.request.GSMStartChargingRequest
import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase

internal fun StartGSMChargingUseCase.Param.toGSMStartChargingRequest() =
    GSMStartChargingRequest(qrCode = qrCode)
