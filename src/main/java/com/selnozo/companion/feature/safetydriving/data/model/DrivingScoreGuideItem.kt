/*
 * A Gson model of one guide entry: a title, content and image URL tied to an indicator type. Every
 * field is nullable and defaults to null.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import com.google.gson.annotations.SerializedName

data class DrivingScoreGuideItem(
    @SerializedName("content")
    var content: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("indicatorType")
    var indicatorType: String? = null,

    @SerializedName("title")
    var title: String? = null,
)
