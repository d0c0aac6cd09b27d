/*
 * Builds the repository's filter request from a search payload, turning option enums into ordinal
 * numbers.
 */
package com.selnozo.companion.map.manager.searchchargingstation.global

import com.selnozo.companion.globalkit.model.GLChargingFilterRequest
import com.selnozo.companion.map.manager.searchchargingstation.SearchChargingStationPayload

fun SearchChargingStationPayload.toFilterRequest() = GLChargingFilterRequest(
    authenticateMethods = globalOptions?.authenticateMethod?.map { it.ordinal }?.distinct(),
    chargeSpeedMax = globalOptions?.chargeSpeedMax,
    chargeSpeedMin = globalOptions?.chargeSpeedMin,
    connectorTypes = globalOptions?.connectorType?.map { it.ordinal }?.distinct(),
    distanceSearch = distance.toInt(),
    isAvailable = globalOptions?.isAvailable ?: false,
    latitude = searchAt.latitude,
    longitude = searchAt.longitude
)
