/*
 * Gson-mapped open or close command, without an INVALID value or a status-string conversion.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums

import com.google.gson.annotations.SerializedName

enum class OpenCloseControl {
    @SerializedName("OPEN")
    OPEN,

    @SerializedName("CLOSE")
    CLOSE;
}
