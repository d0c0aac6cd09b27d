/*
 * Gson model holding an optional charging curve, null when the JSON omits it.
 */
package com.selnozo.companion.map.model

import com.google.gson.annotations.SerializedName

data class BatteryParameters(
    @SerializedName("basicChargingCurve")
    val basicChargingCurve: List<Double>? = null
)
