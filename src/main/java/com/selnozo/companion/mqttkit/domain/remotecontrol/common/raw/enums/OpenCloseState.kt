/*
 * Gson-mapped open/close state that also carries INVALID.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class OpenCloseState {
    @SerializedName("OPEN")
    OPEN,

    @SerializedName("CLOSE")
    CLOSE,

    @SerializedName("INVALID")
    INVALID;

    /**
     * OPEN gives "1" and CLOSE gives "0"; INVALID gives null, so callers must treat null as no
     * status.
     */
    fun toStatusString(): String? {
        return when (this) {
            OPEN -> "1"
            CLOSE -> "0"
            INVALID -> null
        }
    }
}
