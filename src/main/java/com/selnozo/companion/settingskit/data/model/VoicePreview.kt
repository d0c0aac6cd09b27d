package com.selnozo.companion.settingskit.data.model

/**
 * Represents a voice preview with audio samples
 */
data class VoicePreview(
    val id: String,
    val voiceId: String?,
    val name: String?,
    val userId: String,
    val tenantId: String?,
    val vinCode: String,
    val transcript: String,
    val status: VoiceStatus,
    val toneData: List<ToneData>,
    val errorMessage: String?,
    val errorCode: Int?
)
