/*
 * Reported headlight states, read from Gson strings.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class HeadlightState {
    @SerializedName("OFF")
    OFF,
    @SerializedName("FLASHING")
    FLASHING,
    @SerializedName("INVALID")
    INVALID;

    /**
     * Maps OFF to "0" and FLASHING to "1"; INVALID returns null, so callers must handle that case.
     */
    fun toStatusString(): String? = when(this) {
        HeadlightState.OFF -> "0"
        HeadlightState.FLASHING -> "1"
        HeadlightState.INVALID -> null
    }
}
