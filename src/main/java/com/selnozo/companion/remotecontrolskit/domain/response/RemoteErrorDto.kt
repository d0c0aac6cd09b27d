package com.selnozo.companion.remotecontrolskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The common control error of a remote command, read from base64 JSON on MQTT.
 */
data class RemoteErrorDto(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("errorCode") val errorCode: String
)
