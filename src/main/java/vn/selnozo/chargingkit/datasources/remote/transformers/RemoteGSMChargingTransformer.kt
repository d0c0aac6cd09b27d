/*
 * Converts GSM charging responses into API models. The session info copies every field across. Its
 * status goes through ?.let, so a null status stays null, while a non-null string with no matching
 * value becomes Unknown. The lookup scans GSMChargingStatus.values() and takes the first constant
 * whose value equals the string.
 */
package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkitapi.models.GSMChargingStatus

import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMChargingSessionInfo
import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMStartChargingResponse
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMStartChargingSessionInfo

/**
 * Field-for-field copy; the raw status string becomes a GSMChargingStatus, an unknown one Unknown.
 * Values are passed without null defaults.
 */
fun RemoteGSMChargingSessionInfo.toGSMChargingSessionInfo() = GSMChargingSessionInfo(
    address = this.address,
    createdDateTimestamp = this.createdDateTimestamp,
    customerId = this.customerId,
    endChargeTimestamp = this.endChargeTimestamp,
    id = this.id,
    originTotalKwCharged = this.originTotalKwCharged,
    pluggedTimestamp = this.pluggedTimestamp,
    sapCustomerId = this.sapCustomerId,
    startChargeTimestamp = this.startChargeTimestamp,
    status = this.status?.let { status ->
        GSMChargingStatus.values().find { it.value == status } ?: GSMChargingStatus.Unknown
    },
    totalKWCharged = this.totalKWCharged,
    unPluggedTimeTimestamp = this.unPluggedTimeTimestamp,
    locationId = this.locationId,
    stationName = this.stationName,
    chargingPointId = this.chargingPointId,
    locationAddress = this.locationAddress,
    chargingConnectorId = this.chargingConnectorId,
    provinceCode = this.provinceCode,
    districtCode = this.districtCode,
    communeCode = this.communeCode,
    limitSoc = limitSoc,
    limitSocTarget = limitSocTarget
)


/**
 * Only the session id is carried over from the start-charging response.
 */
fun RemoteGSMStartChargingResponse.toGSMStartChargingSessionInfo() = GSMStartChargingSessionInfo(
    sessionId = this.sessionId
)
