package vn.selnozo.chargingkit.datasources.remote.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMChargingSessionInfo
import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMStartChargingResponse
import vn.selnozo.chargingkitapi.models.GSMChargingSessionInfo
import vn.selnozo.chargingkitapi.models.GSMStartChargingSessionInfo

/**
 * Names differ from the remote model. tariffId is filled from locationId, status from
 * chargingStatus, and totalKwhCharged from totalKWCharged. Values are passed without null
 * defaults.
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
    status = this.chargingStatus,
    totalKwhCharged = this.totalKWCharged,
    unPluggedTimeStamp = this.unPluggedTimeTimestamp,
    tariffId = this.locationId,
    stationName = this.stationName,
    chargingPointId = this.chargingPointId,
    locationAddress = this.locationAddress,
    chargingConnectorId = this.chargingConnectorId,
    provinceCode = this.provinceCode,
    districtCode = this.districtCode,
    communeCode = this.communeCode,
    status2 = status2,
    limitSoc = limitSoc,
    limitSocTarget = limitSocTarget
)


/**
 * Only the session id is carried over from the start response.
 */
fun RemoteGSMStartChargingResponse.toGSMStartChargingSessionInfo() = GSMStartChargingSessionInfo(
    sessionId = this.sessionId
)
