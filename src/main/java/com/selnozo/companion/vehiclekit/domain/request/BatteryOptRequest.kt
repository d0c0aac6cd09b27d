/*
 * Gson request body holding one immutable vehicle code, sent under the key vehicleCode.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class BatteryOptRequest constructor(
    @SerializedName("vehicleCode")
    private val vehicleCode: String
)
