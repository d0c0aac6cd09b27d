/*
 * Gson-parsed form that converts to BatteryParameters; a missing curve stays null through the
 * conversion.
 */
package com.selnozo.companion.map.model

import com.google.gson.annotations.SerializedName

/**
 * Battery charging curve as stored in res/raw/battery_parameters.json.
 */
data class RawBatteryParameters(
    @SerializedName("basicChargingCurve")
    val basicChargingCurve: List<Double>? = null,
) {
    fun toBatteryParameters() = BatteryParameters(basicChargingCurve = basicChargingCurve)
}
