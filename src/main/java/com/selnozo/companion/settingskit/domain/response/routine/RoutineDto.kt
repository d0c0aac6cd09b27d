/*
 * Gson model of one routine as the routine endpoints return it: identity, flags, command strings,
 * actions and description. Every field is nullable and has a private setter, so Gson fills it by
 * reflection and app code only reads it.
 */
package com.selnozo.companion.settingskit.domain.response.routine

import com.google.gson.annotations.SerializedName

class RoutineDto {
    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * Boolean? rather than Boolean, so a missing flag reads as null, not false.
     */
    @SerializedName("isEnabled")
    var isEnabled: Boolean? = null
        private set

    @SerializedName("isSuggest")
    var isSuggest: Boolean? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("commands")
    var commands: List<String>? = null
        private set

    @SerializedName("actions")
    var actions: List<ActionDto>? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set
}
