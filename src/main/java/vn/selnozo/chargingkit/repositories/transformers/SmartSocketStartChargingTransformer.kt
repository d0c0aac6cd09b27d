/*
 * Converts the start-charging use-case parameter into the repository request by copying its qrCode
 * into smartSocketQrCode unchanged.
 */
package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.repositories.request.SmartSocketChargingRequest
import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase

internal fun StartSmartSocketChargingUseCase.Param.toSmartSocketChargingRequest(): SmartSocketChargingRequest {
    return SmartSocketChargingRequest(
        qrCode = qrCode
    )
}
