/*
 * Gson-mapped on/off command whose toStatusString always returns "1" for ON or "0" for OFF, never
 * null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class OnOffControl {
    @SerializedName("ON")
    ON,

    @SerializedName("OFF")
    OFF;

    fun toStatusString(): String? {
        return when (this) {
            ON -> "1"
            OFF -> "0"
        }
    }
}
