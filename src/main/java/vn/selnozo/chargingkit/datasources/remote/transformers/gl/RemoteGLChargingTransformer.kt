/*
 * Maps remote GL charging responses for connectors, contracts, the current session and station
 * detail onto the API's glcharging models. Each function is a stateless one-way conversion, and
 * toStationDetailModel reuses toConnectors for its nested list. Only the connector type, the
 * tariff text and the contract status are converted; all other fields are copied across as they
 * are.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers.gl

import vn.selnozo.chargingkitapi.models.glcharging.StatusChargingContract

import com.selnozo.companion.core.utils.ConnectorType
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteConnectors
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingContracts
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingCurrentSession
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingStationDetail
import vn.selnozo.chargingkitapi.models.glcharging.Connectors
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingContractsInfoModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingCurrentSessionModel
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel

/**
 * The integer type goes through ConnectorType.fromOrdinal, and the tariff lines are joined with
 * newlines: ["A", "B"] gives "A\nB", and a null tariff gives "".
 */
fun RemoteConnectors.toConnectors(): Connectors {
    return Connectors(
        type = ConnectorType.fromOrdinal(type),
        tariff = tariff?.joinToString("\n") ?: ""
    )
}

/**
 * This is a straight field-by-field copy with no defaults, so null values reach the model
 * unchanged. The status text becomes its StatusChargingContract, and an unknown one null.
 */
fun RemoteGLChargingContracts.toContractsInfoModel(): GLChargingContractsInfoModel {
    // values() runs in declaration order and find returns the first match, so if two constants
    // shared a status text, the one declared first would win.
    return GLChargingContractsInfoModel(
        status = StatusChargingContract.values().find { it.status == status },
        createdTime = createdTime,
        fileName = fileName,
        webviewLink = webviewLink,
        downloadLink = downloadLink,
        sizeOfContract = sizeOfContract
    )
}

/**
 * Copies every field one to one with no defaults or conversion, so the model's nullability must
 * accept whatever the remote session holds.
 */
fun RemoteGLChargingCurrentSession.toCurrentSessionModel(): GLChargingCurrentSessionModel {
    return GLChargingCurrentSessionModel(
        actualChargingFee = actualChargingFee,
        actualChargingFeeUnit = actualChargingFeeUnit,
        blockingFee = blockingFee,
        blockingFeeUnit = blockingFeeUnit,
        chargingDuration = chargingDuration,
        chargingPointSpeed = chargingPointSpeed,
        endTime = endTime,
        evseId = evseId,
        pricePerkWh = pricePerkWh,
        pricePerkWhUnit = pricePerkWhUnit,
        sessionId = sessionId,
        startTime = startTime,
        status = status,
        totalKWCharged = totalKWCharged,
        totalKWChargedUnit = totalKWChargedUnit
    )
}

/**
 * A null connector list stays null rather than becoming an empty list; otherwise each entry goes
 * through toConnectors.
 */
fun RemoteGLChargingStationDetail.toStationDetailModel(): GLChargingStationDetailModel {
    return GLChargingStationDetailModel(
        chargingPointSpeed = chargingPointSpeed,
        chargingPointSpeedUnit = chargingPointSpeedUnit,
        chargingPointSpeedText = chargingPointSpeedText,
        evseId = evseId,
        physicalReference = physicalReference,
        connectors = connectors?.map { it.toConnectors() },
        cpoName = cpoName
    )
}
