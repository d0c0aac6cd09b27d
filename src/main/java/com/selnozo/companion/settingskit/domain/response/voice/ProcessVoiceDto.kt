/*
 * Gson model returned by processVoice, and as a list by listVoices, where presignedUrlGetObject is
 * a single string. Only id and status are declared non-null, but Gson fills fields reflectively,
 * so a missing key still leaves them null at runtime.
 */
package com.selnozo.companion.settingskit.domain.response.voice

import com.google.gson.annotations.SerializedName

data class ProcessVoiceDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("voiceId")
    var voiceId: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("tenantId")
    var tenantId: String?,
    @SerializedName("vinCode")
    var vinCode: String?,
    @SerializedName("transcript")
    var transcript: String?,
    @SerializedName("status")
    var status: VoiceProcessingStatus,
    @SerializedName("presignedUrlGetObject")
    var presignedUrlGetObject: String?
)
