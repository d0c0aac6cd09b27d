/*
 * JSON body for renameVoice that pairs a voice id with its new name.
 */
package com.selnozo.companion.settingskit.domain.request.voice

import com.google.gson.annotations.SerializedName

data class RenameVoiceRequest(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val name: String
)
