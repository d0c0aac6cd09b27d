/*
 * Gson model of one wallpaper; only description is declared nullable, but Gson may still leave the
 * other fields null when the JSON omits them.
 */
package com.selnozo.companion.feature.account.data.model

import com.google.gson.annotations.SerializedName

data class WallpaperInfoDto(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("images")
    val images: List<ImageDto>,
    @SerializedName("order")
    val order: Int,
    @SerializedName("theme")
    val theme: String
)
