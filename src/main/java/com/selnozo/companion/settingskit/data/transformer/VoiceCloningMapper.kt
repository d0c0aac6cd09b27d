/*
 * Turns voice-cloning API response objects into domain models. The public methods take a DTO or a
 * list of DTOs and copy fields across, sending status through a private enum switch and preview
 * tones through a private nested mapper. No state is kept between calls, so one instance can run
 * any number of conversions in any order. Each public conversion logs a debug line with the record
 * id or the list size before it builds the result.
 */
package com.selnozo.companion.settingskit.data.transformer

import com.selnozo.companion.settingskit.data.model.ProcessedVoice
import com.selnozo.companion.settingskit.data.model.SpeedData
import com.selnozo.companion.settingskit.data.model.ToneData
import com.selnozo.companion.settingskit.data.model.Transcript
import com.selnozo.companion.settingskit.data.model.VoicePreview
import com.selnozo.companion.settingskit.data.model.VoiceStatus
import com.selnozo.companion.settingskit.domain.response.voice.ProcessVoiceDto
import com.selnozo.companion.settingskit.domain.response.voice.ToneDataDto
import com.selnozo.companion.settingskit.domain.response.voice.TranscriptDto
import com.selnozo.companion.settingskit.domain.response.voice.VoicePreviewDto
import com.selnozo.companion.settingskit.domain.response.voice.VoiceProcessingStatus
import timber.log.Timber
import javax.inject.Inject

/**
 * Mapper class for converting API DTOs to domain models for voice cloning operations.
 * Provides specific mapping implementations for voice processing related entities.
 */
class VoiceCloningMapper @Inject constructor() {

    /**
     * Map VoiceProcessingStatus (API) to VoiceStatus (domain)
     */
    private fun toVoiceStatus(status: VoiceProcessingStatus): VoiceStatus {
        // The when has no else branch, so it must cover every API value; adding a value to
        // VoiceProcessingStatus stops compilation here until it is mapped.
        return when (status) {
            VoiceProcessingStatus.PROCESSING -> VoiceStatus.PROCESSING
            VoiceProcessingStatus.PROCESSED -> VoiceStatus.PROCESSED
            VoiceProcessingStatus.CREATED -> VoiceStatus.CREATED
            VoiceProcessingStatus.ACTIVE -> VoiceStatus.ACTIVE
            VoiceProcessingStatus.PROCESSING_ERROR -> VoiceStatus.PROCESSING_ERROR
            VoiceProcessingStatus.PROCESSED_AND_REJECTED -> VoiceStatus.PROCESSED_AND_REJECTED
        }
    }

    private fun toToneData(dto: ToneDataDto): ToneData {
        // The DTO's name becomes tone, and each entry in its toneData list becomes one SpeedData
        // in the same order; an empty list gives a ToneData with no speeds.
        return ToneData(
            tone = dto.tone,
            speedData = dto.speedDataDtos.map { speedData ->
                SpeedData(
                    speed = speedData.speed,
                    key = speedData.key,
                    url = speedData.url
                )
            }
        )
    }
    /**
     * Convert ProcessVoiceDto to domain model ProcessedVoice
     */
    fun toProcessedVoice(dto: ProcessVoiceDto): ProcessedVoice {
        Timber.d("Converting ProcessVoiceDto to domain model: ${dto.id}")
        return ProcessedVoice(
            id = dto.id,
            voiceId = dto.voiceId,
            name = dto.name,
            userId = dto.userId,
            tenantId = dto.tenantId,
            vinCode = dto.vinCode,
            transcript = dto.transcript,
            status = toVoiceStatus(dto.status),
            presignedUrlGetObject = dto.presignedUrlGetObject
        )
    }

    /**
     * Convert TranscriptDto to domain model Transcript
     */
    fun toTranscript(dto: TranscriptDto): Transcript {
        Timber.d("Converting TranscriptDto to domain model: ${dto.id}")
        return Transcript(
            id = dto.id,
            text = dto.text
        )
    }

    /**
     * Convert VoicePreviewDto to domain model VoicePreview
     */
    fun toVoicePreview(dto: VoicePreviewDto): VoicePreview {
        Timber.d("Converting VoicePreviewDto to domain model: ${dto.id}")
        // A null presignedUrlGetObject list gives an empty toneData, so callers never see null there; for
        // example, two tones with three speeds each give two ToneData of three SpeedData.
        return VoicePreview(
            id = dto.id,
            voiceId = dto.voiceId,
            name = dto.name,
            userId = dto.userId,
            tenantId = dto.tenantId,
            vinCode = dto.vinCode,
            transcript = dto.transcript,
            status = toVoiceStatus(dto.status),
            toneData = dto.presignedUrlGetObject?.map { toToneData(it) } ?: emptyList(),
            errorMessage = dto.errorMessage,
            errorCode = dto.errorCode
        )
    }

    /**
     * Convert ProcessVoiceDto list to domain model list
     */
    fun toProcessedVoices(dtos: List<ProcessVoiceDto>): List<ProcessedVoice> {
        Timber.d("Converting ${dtos.size} ProcessVoiceDto items to domain models")
        // Order is kept and an empty input returns an empty list; each item also logs its own
        // debug line.
        return dtos.map { toProcessedVoice(it) }
    }

    /**
     * Convert TranscriptDto list to domain model list
     */
    fun toTranscripts(dtos: List<TranscriptDto>): List<Transcript> {
        Timber.d("Converting ${dtos.size} TranscriptDto items to domain models")
        // Same pattern as toProcessedVoices: order is kept, and there is one debug line per item
        // plus one for the count.
        return dtos.map { toTranscript(it) }
    }
}
