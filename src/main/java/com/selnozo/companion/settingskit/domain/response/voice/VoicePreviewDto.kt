/*
 * Gson model returned by getVoicePreview. Unlike ProcessVoiceDto, presignedUrlGetObject here is a
 * list of ToneDataDto, each tone holding its speed entries, and errorMessage and errorCode are
 * nullable extras. Non-null Kotlin types such as userId can still come out null when Gson finds
 * the key missing.
 */
package com.selnozo.companion.settingskit.domain.response.voice

import com.google.gson.annotations.SerializedName

data class VoicePreviewDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("voiceId")
    var voiceId: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("tenantId")
    var tenantId: String?,
    @SerializedName("vinCode")
    var vinCode: String,
    @SerializedName("transcript")
    var transcript: String,
    @SerializedName("status")
    var status: VoiceProcessingStatus,
    @SerializedName("presignedUrlGetObject")
    var presignedUrlGetObject: List<ToneDataDto>?,
    @SerializedName("errorMessage")
    var errorMessage: String?,
    @SerializedName("errorCode")
    var errorCode: Int?
)
