/*
 * Gson model of one wallpaper image, with its name, sort order and URL.
 */
package com.selnozo.companion.feature.account.data.model

import com.google.gson.annotations.SerializedName

data class ImageDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("url")
    val url: String
)
