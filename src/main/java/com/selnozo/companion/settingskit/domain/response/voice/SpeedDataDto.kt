/*
 * Gson-mapped speed variant: speed and key have non-null types, and url may be null.
 */
package com.selnozo.companion.settingskit.domain.response.voice

import com.google.gson.annotations.SerializedName

data class SpeedDataDto(
    @SerializedName("speed")
    var speed: String,
    @SerializedName("key")
    var key: String,
    @SerializedName("url")
    var url: String?
)
