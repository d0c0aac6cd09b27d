package com.selnozo.companion.remotecontrolskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The vehicle's answer to a pairing request, read from base64 JSON on MQTT.
 */
data class PairResponseDto(
    @SerializedName("encryptedCert") val encryptedCert: String,
    @SerializedName("ssid") val ssid: String? = null,
    @SerializedName("encodedSeed2") val encodedSeed2: String
)
