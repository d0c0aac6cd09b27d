/*
 * Lists the two headlight commands a request can send: OFF or FLASHING.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class HeadlightControl {
    @SerializedName("OFF")
    OFF,
    @SerializedName("FLASHING")
    FLASHING
}
