/*
 * Exposes each voice-cloning API call as a cold Flow that runs on the IO dispatcher and emits a
 * single value or fails with an exception. Calls without a payload emit Unit once the request
 * returns. Calls that return data pass the response's data to the mapper, and a null data field
 * becomes an IllegalStateException. No request runs until the flow is collected, and every new
 * collection sends the request again.
 */
package com.selnozo.companion.settingskit.data.repository

import com.selnozo.companion.settingskit.data.model.ProcessedVoice
import com.selnozo.companion.settingskit.data.model.SpeedData
import com.selnozo.companion.settingskit.data.model.Transcript
import com.selnozo.companion.settingskit.data.model.VoicePreview
import com.selnozo.companion.settingskit.data.transformer.VoiceCloningMapper
import com.selnozo.companion.settingskit.domain.api.VoiceCloningApi
import com.selnozo.companion.settingskit.domain.request.voice.CreateVoiceRequest
import com.selnozo.companion.settingskit.domain.request.voice.RenameVoiceRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds no state beyond the API and the mapper, so concurrent collections of different flows do
 * not interfere.
 */
class VoiceCloningRepository @Inject constructor(
    private val api: VoiceCloningApi,
    private val mapper: VoiceCloningMapper
) : IVoiceCloningRepository {

    /**
     * SpeedData is split into its key and speed fields on the request, and the tone travels as
     * given.
     */
    override fun updateVoice(id: String, name: String, tone: String, speedData: SpeedData): Flow<Unit> = flow {
        Timber.d("Creating voice: id=$id, name=$name, tone=$tone, speed=${speedData.speed}, key=${speedData.key}")
        val request = CreateVoiceRequest(id = id, name = name, key = speedData.key, speed = speedData.speed, tone = tone)
        api.createVoice(request)
        // Unit is emitted only after the API call returns, so an exception from the call reaches
        // the collector instead of a completion signal.
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun uploadSample(file: MultipartBody.Part, transcriptId: String): Flow<ProcessedVoice> = flow {
        Timber.d("Processing voice with transcript: $transcriptId")
        // The transcript id is sent as a text/plain multipart part next to the audio file.
        val transcriptBody = transcriptId.toRequestBody("text/plain".toMediaTypeOrNull())
        val response = api.processVoice(file, transcriptBody)
        // A missing data field is turned into an exception, so collectors never receive null.
        emit(response.data?.let { mapper.toProcessedVoice(it) } ?: throw IllegalStateException("Process voice response data is null"))
    }.flowOn(Dispatchers.IO)

    override fun getVoice(id: String): Flow<Unit> = flow {
        Timber.d("Deleting voice recording: $id")
        api.deleteVoice(id)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun deleteVoice(id: String): Flow<Unit> = flow {
        Timber.d("Setting primary voice: $id")
        api.setPrimaryVoice(id)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun renameVoice(id: String, name: String): Flow<Unit> = flow {
        Timber.d("Renaming voice: id=$id, newName=$name")
        val request = RenameVoiceRequest(id = id, name = name)
        api.renameVoice(request)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getVoicePreview(id: String): Flow<VoicePreview> = flow {
        Timber.d("Fetching voice preview: $id")
        val response = api.getVoicePreview(id)
        emit(response.data?.let { mapper.toVoicePreview(it) } ?: throw IllegalStateException("Voice preview response data is null"))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes no id, so the reset is not tied to any one voice.
     */
    override fun getVoices(): Flow<Unit> = flow {
        Timber.d("Resetting voice settings")
        api.resetVoice()
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getTranscripts(): Flow<List<Transcript>> = flow {
        Timber.d("Fetching transcript list")
        val response = api.getTranscript()
        // A non-null empty list still goes to the mapper, and only a null data field throws.
        emit(response.data?.let { mapper.toTranscripts(it) } ?: throw IllegalStateException("Transcript list data is null"))
    }.flowOn(Dispatchers.IO)

    override fun getActiveVoices(): Flow<List<ProcessedVoice>> = flow {
        Timber.d("Fetching voice list")
        val response = api.listVoices()
        emit(response.data?.let { mapper.toProcessedVoices(it) } ?: throw IllegalStateException("Voice list data is null"))
    }.flowOn(Dispatchers.IO)

}
