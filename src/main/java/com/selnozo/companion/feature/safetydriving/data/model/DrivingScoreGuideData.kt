/*
 * A Gson model of a guide document with id, language, type and version. The items list may be
 * null, and so may each entry in it.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class DrivingScoreGuideData(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("items")
    var items: List<DrivingScoreGuideItem?>? = null,

    @SerializedName("language")
    var language: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("version")
    var version: String? = null,
)
