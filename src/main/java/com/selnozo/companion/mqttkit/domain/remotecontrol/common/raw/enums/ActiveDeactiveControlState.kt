/*
 * Gson-mapped active/deactive control value; toStatusString encodes ACTIVE as "1" and DEACTIVE as
 * "0", and never returns null.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class ActiveDeactiveControlState {
    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("DEACTIVE")
    DEACTIVE;

    fun toStatusString(): String? {
        return when (this) {
            ACTIVE -> "1"
            DEACTIVE -> "0"
        }
    }
}
