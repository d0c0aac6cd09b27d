package com.selnozo.companion.settingskit.domain.response.routine

import com.google.gson.annotations.SerializedName

/**
 * One action parameter: its name, the value sent back to the server and the text shown for it.
 */
data class ParamsDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("label")
    val label: String? = null
)
