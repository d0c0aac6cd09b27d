/*
 * Holds a headlight reply: a HeadlightState and a private error code, each null when its key is
 * absent from the JSON.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

data class HeadlightsMsgContentResponse(
    @SerializedName("headlight") val headlight: HeadlightState? = null,
    @SerializedName("control_errorcode") private val errorCode: Int? = null
)
