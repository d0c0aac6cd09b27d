/*
 * One tone of a voice preview: its JSON name maps to tone, and its toneData array maps to
 * speedDataDtos.
 */
package com.selnozo.companion.settingskit.domain.response.voice

import com.google.gson.annotations.SerializedName

data class ToneDataDto(
    @SerializedName("name")
    var tone: String,
    @SerializedName("toneData")
    var speedDataDtos: List<SpeedDataDto>
)
