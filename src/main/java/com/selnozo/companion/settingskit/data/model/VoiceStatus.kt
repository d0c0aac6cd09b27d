/*
 * Voice processing states, with helpers grouping them for progress checks.
 */
package com.selnozo.companion.settingskit.data.model

/**
 * Represents the current status of voice processing
 */
enum class VoiceStatus {
    PROCESSING,
    PROCESSED,
    CREATED,
    ACTIVE,
    PROCESSING_ERROR,
    PROCESSED_AND_REJECTED;

    fun isInProgress(): Boolean = this == PROCESSING
    /**
     * Only CREATED and ACTIVE return false.
     */
    fun isNotCreated(): Boolean = this == PROCESSING || this == PROCESSING_ERROR  || this == PROCESSED || this == PROCESSED_AND_REJECTED
}
