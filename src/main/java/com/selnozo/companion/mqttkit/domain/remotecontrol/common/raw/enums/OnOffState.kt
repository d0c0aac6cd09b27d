/*
 * Gson-mapped on/off state that also carries INVALID.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class OnOffState {
    @SerializedName("ON")
    ON,

    @SerializedName("OFF")
    OFF,

    @SerializedName("INVALID")
    INVALID;

    /**
     * ON gives "1" and OFF gives "0"; only INVALID produces the null that the nullable return type
     * allows.
     */
    fun toStatusString(): String? {
        return when (this) {
            ON -> "1"
            OFF -> "0"
            INVALID -> null
        }
    }
}
