package com.selnozo.companion.settingskit.data.model

/**
 * Represents a processed voice clone item
 */
data class ProcessedVoice(
    val id: String,
    val voiceId: String?,
    val name: String?,
    val userId: String?,
    val tenantId: String?,
    val vinCode: String?,
    val transcript: String?,
    val status: VoiceStatus,
    val presignedUrlGetObject: String?
)
