package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.data.model.ProcessedVoice
import com.selnozo.companion.settingskit.data.model.SpeedData
import com.selnozo.companion.settingskit.data.model.Transcript
import com.selnozo.companion.settingskit.data.model.VoicePreview
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Repository interface for voice cloning operations.
 * Handles all voice-related data operations including uploading samples,
 * managing voice profiles, and retrieving transcripts.
 */
interface IVoiceCloningRepository {

    /**
     * Uploads a voice sample file for processing.
     * @param file The voice sample file to upload
     * @param transcriptId The ID of the transcript associated with this sample
     * @return Flow emitting ApiResult containing the processed voice data
     */
    fun uploadSample(file: MultipartBody.Part, transcriptId: String): Flow<ProcessedVoice>

    /**
     * Generates a preview of the cloned voice using sample text.
     * @param id The ID of the processed voice
     * @return Flow emitting ApiResult containing voice preview data
     */
    fun getVoicePreview(id: String): Flow<VoicePreview>

    /**
     * Configures the voice settings with selected tone and speed.
     * @param id The ID of the processed voice
     * @param name The name of the voice
     * @param tone The desired tone for the voice
     * @param speed The desired speed for the voice
     * @return Flow emitting ApiResult confirming the update success
     */
    fun updateVoice(
        id: String,
        name: String,
        tone: String,
        speed: SpeedData
    ): Flow<Unit>

    /**
     * Retrieves all processed voice records for the current user.
     * @return Flow emitting ApiResult containing list of processed voices
     */
    fun getVoices(): Flow<Unit>

    /**
     * Retrieves detailed information about a specific voice.
     * @param id The ID of the voice to retrieve
     * @return Flow emitting ApiResult containing detailed voice information
     */
    fun getVoice(id: String): Flow<Unit>

    /**
     * Retrieves available transcripts for voice sample reading.
     * @return Flow emitting ApiResult containing list of transcripts
     */
    fun getTranscripts(): Flow<List<Transcript>>

    /**
     * Deletes a voice profile.
     * @param id The ID of the voice to delete
     * @return Flow emitting ApiResult confirming the deletion
     */
    fun deleteVoice(id: String): Flow<Unit>

    /**
     * Renames a voice profile.
     * @param id The ID of the voice to rename
     * @param name The new name for the voice
     * @return Flow emitting ApiResult containing the updated voice profile
     */
    fun renameVoice(id: String, name: String): Flow<Unit>

    /**
     * Retrieves all active (selectable) voice profiles.
     * @return Flow emitting ApiResult containing list of active voices
     */
    fun getActiveVoices(): Flow<List<ProcessedVoice>>
}
