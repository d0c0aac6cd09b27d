/*
 * Converts the Gson charging response into navigation models. toChargingDetail copies the
 * top-level fields and maps each Evse through GLChargingPoint.fromEvse. toChargingPoint derives a
 * group id, removes duplicate connectors and flattens the tariff text.
 */
@file:JvmName("GLChargingDetailResponseKt")

package com.selnozo.companion.globalkit.model

import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint

/**
 * Returns endIndex when no digit is found, so a substring ending there keeps the whole range.
 */
private fun String.indexOfFirstDigit(startIndex: Int = 0, endIndex: Int = length): Int {
    for (index in startIndex until endIndex) {
        if (Character.isDigit(this[index])) {
            return index
        }
    }
    return endIndex
}

fun GLChargingDetailResponse.Evse.toChargingPoint(): GLChargingPoint {
    // The station id is the evse id without '*', cut before its first digit
    val stationId = try {
        val cleanedId = evseId?.replace("*", "")
        // For example, "AB*CD*12" becomes "ABCD12" with its first digit at index 4, giving "ABCD".
        // A null evseId gives a null group id.
        val digitIndex = cleanedId?.indexOfFirstDigit() ?: 0
        cleanedId?.substring(0, digitIndex)
    } catch (e: StringIndexOutOfBoundsException) {
        ""
    }

    // distinctBy keeps the first connector of each type, including a single null type, which
    // mapNotNull then drops.
    val connectorList: List<GLChargingPoint.Connectors> =
        this.connectors?.map { GLChargingPoint.Connectors.fromResponse(it) }?.distinctBy { it.type } ?: emptyList()

    // A missing tariff or text list becomes an empty string, and text lines are joined with
    // newlines.
    return GLChargingPoint(
        connectorList.mapNotNull { it.type },
        evseId,
        null,
        hasBlockingFee = hasBlockingFee,
        maxElectricPower = maxElectricPower,
        powers = powers,
        status = status,
        tariff = tariff?.text?.joinToString("\n") ?: "",
        groupId = stationId,
        physicalReference = physicalReference,
        connectors = connectorList
    )
}

fun GLChargingDetailResponse.toChargingDetail(): GLChargingDetail =
    GLChargingDetail(
        address,
        authenticationMethod,
        chargingPowerMax,
        chargingPowerMaxText,
        cpoName,
        evses?.map { GLChargingPoint.fromEvse(it) },
        latitude,
        longitude,
        numberEvseAvailable,
        price,
        favoriteKey
    )
