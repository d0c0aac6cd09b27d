/*
 * Gson-mapped transcript: a non-null id and nullable text, both mutable.
 */
package com.selnozo.companion.settingskit.domain.response.voice

import com.google.gson.annotations.SerializedName

data class TranscriptDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("text")
    var text: String?
)
