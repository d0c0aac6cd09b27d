/*
 * Gson-mapped air-flow direction values, with OFF among them; a JSON string matching none of them
 * reads as null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class AirFlowDirection {
    @SerializedName("FOOT")
    FOOT,

    @SerializedName("VENT_FOOT")
    VENT_FOOT,

    @SerializedName("VENT")
    VENT,

    @SerializedName("OFF")
    OFF
}
