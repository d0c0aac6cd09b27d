/*
 * Converts remote smart-socket response models into API-layer models, with one extension function
 * per response type, copying fields across without validation.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteSmartSocketChargingResponse
import vn.selnozo.chargingkit.datasources.remote.models.RemoteSmartSocketSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketStartChargingSessionInfo
import vn.selnozo.chargingkitapi.models.SmartSocketStatus

/**
 * Only the raw status value is transformed, through SmartSocketStatus.fromValue; the other three
 * fields pass through unchanged.
 */
fun RemoteSmartSocketSessionInfo.toSessionInfo(): SmartSocketSessionInfo {
    return SmartSocketSessionInfo(
        createdDateTimestamp = createdDate,
        customerId = customerId,
        id = id,
        status = SmartSocketStatus.fromValue(status)
    )
}

fun RemoteSmartSocketChargingResponse.toStartChargingSessionInfo(): SmartSocketStartChargingSessionInfo {
    return SmartSocketStartChargingSessionInfo(sessionId)
}
