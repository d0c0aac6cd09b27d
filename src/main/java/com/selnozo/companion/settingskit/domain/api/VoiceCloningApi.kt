/*
 * Retrofit suspend endpoints for the voice-cloning feature: fetch transcripts, upload a recording
 * for processing, read a preview, list voices, and create, make primary, delete, reset or rename a
 * voice. Every call returns its payload inside a BaseResponse, and calls with no payload use
 * BaseResponse<Unit>.
 */
package com.selnozo.companion.settingskit.domain.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.settingskit.domain.request.voice.CreateVoiceRequest
import com.selnozo.companion.settingskit.domain.request.voice.RenameVoiceRequest
import com.selnozo.companion.settingskit.domain.response.voice.ProcessVoiceDto
import com.selnozo.companion.settingskit.domain.response.voice.TranscriptDto
import com.selnozo.companion.settingskit.domain.response.voice.VoicePreviewDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface VoiceCloningApi {
    @GET("/ccar-sota/api/v1/capp/voice/transcript")
    suspend fun getTranscript(): BaseResponse<List<TranscriptDto>>

    /**
     * Retrofit requires the unnamed file part to be a MultipartBody.Part that carries its own name
     * and headers, while transcriptId goes as a separate form part under that name.
     */
    @Multipart
    @POST("/ccar-sota/api/v1/capp/voice/process/v2")
    suspend fun processVoice(
        @Part file: MultipartBody.Part,
        @Part("transcriptId") transcriptId: RequestBody
    ): BaseResponse<ProcessVoiceDto>

    /**
     * Retrofit substitutes the id into the URL path and URL-encodes it by default.
     */
    @GET("/ccar-sota/api/v1/capp/voice/preview/{id}/v2")
    suspend fun getVoicePreview(
        @Path("id") id: String
    ): BaseResponse<VoicePreviewDto>

    @GET("/ccar-sota/api/v1/capp/voice/list")
    suspend fun listVoices(): BaseResponse<List<ProcessVoiceDto>>

    @POST("/ccar-sota/api/v1/capp/voice/create")
    suspend fun createVoice(
        @Body request: CreateVoiceRequest
    ): BaseResponse<Unit>

    @POST("/ccar-sota/api/v1/capp/voice/set-primary-voice/{id}")
    suspend fun setPrimaryVoice(
        @Path("id") id: String
    ): BaseResponse<Unit>

    /**
     * Deletion is sent as a POST, not an HTTP DELETE.
     */
    @POST("/ccar-sota/api/v1/capp/voice/delete/{id}")
    suspend fun deleteVoice(@Path("id") id: String): BaseResponse<Unit>

    @POST("/ccar-sota/api/v1/capp/voice/reset")
    suspend fun resetVoice(): BaseResponse<Unit>

    @POST("/ccar-sota/api/v1/capp/voice/rename")
    suspend fun renameVoice(
        @Body request: RenameVoiceRequest
    ): BaseResponse<Unit>
}
