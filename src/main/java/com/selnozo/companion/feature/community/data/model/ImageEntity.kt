/*
 * Gson model of one image record; every JSON value, even width, height and size, arrives as a
 * nullable string.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

/**
 * pathOrUrl picks url only when path is null, so an empty path string is still returned.
 */
data class ImageEntity(
    @SerializedName("Height")
    var height: String?,

    @SerializedName("ID")
    var id: String?,

    @SerializedName("MineType")
    var mineType: String?,

    @SerializedName("Path")
    var path: String?,

    @SerializedName("Url")
    var url: String?,

    @SerializedName("Size")
    var size: String?,

    @SerializedName("Width")
    var width: String?,
) {
    /** Returns path if available, otherwise url */
    val pathOrUrl: String?
        get() = path ?: url
}
