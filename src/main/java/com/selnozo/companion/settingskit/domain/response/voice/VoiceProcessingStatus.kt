/*
 * Status values a voice reports; Gson maps the JSON string to the matching constant name and
 * yields null when no constant matches.
 */
package com.selnozo.companion.settingskit.domain.response.voice

enum class VoiceProcessingStatus {
    PROCESSING,
    PROCESSED,
    CREATED,
    ACTIVE,
    PROCESSING_ERROR,
    PROCESSED_AND_REJECTED
}
