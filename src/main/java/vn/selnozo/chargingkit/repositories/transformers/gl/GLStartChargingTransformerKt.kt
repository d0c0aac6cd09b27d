/*
 * Extension functions that copy use-case parameters into repository request objects, and turn a
 * remote charging-history record into the API history model. Only the history mapping changes
 * values.
 */
@file:JvmName("GLStartChargingTransformerKt")

package vn.selnozo.chargingkit.repositories.transformers.gl

import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingHistory
import vn.selnozo.chargingkit.repositories.request.gl.GLGetChargingStationDetailRequest
import vn.selnozo.chargingkit.repositories.request.gl.GLStartChargingRequest
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingHistoryData
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLStartChargingUseCase

fun GLStartChargingUseCase.Param.toGLStartChargingRequest() = GLStartChargingRequest(chargeId, value)


fun GLGetChargingStationDetailUseCase.Param.toGLGetChargingStationDetailRequest() =
    GLGetChargingStationDetailRequest(type, value)

/**
 * A missing start or end time becomes 0 and a missing total amount becomes 0.0. The address,
 * billId and currencyCode fields are passed on as they are.
 */
fun RemoteGLChargingHistory.toGLChargingHistoryData(): GLChargingHistoryData {
    return GLChargingHistoryData(
        address,
        billId,
        startDateTime ?: 0,
        endDateTime ?: 0,
        totalAmount ?: 0.0,
        currencyCode
    )
}
