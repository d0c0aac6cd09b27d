/*
 * JSON body for createVoice, with wire keys fixed by @SerializedName. Gson reads the private
 * fields by reflection, and only speed and tone may be null.
 */
package com.selnozo.companion.settingskit.domain.request.voice

import com.google.gson.annotations.SerializedName

data class CreateVoiceRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("key")
    private val key: String,
    @SerializedName("speed")
    private val speed: String?,
    @SerializedName("tone")
    private val tone: String?
)
