/*
 * Lists the two recirculation values, each serialized by Gson under its own name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class Recirculation {
    @SerializedName("INTER")
    INTER,

    @SerializedName("OUTER")
    OUTER,
}
