/*
 * Charging commands NO_REQUEST, START_CHARGING_NOW or STOP_CHARGING_NOW, each read and written by
 * Gson as its own name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class ChargingControl {
    @SerializedName("NO_REQUEST")
    NO_REQUEST,

    @SerializedName("START_CHARGING_NOW")
    START_CHARGING_NOW,

    @SerializedName("STOP_CHARGING_NOW")
    STOP_CHARGING_NOW
}
