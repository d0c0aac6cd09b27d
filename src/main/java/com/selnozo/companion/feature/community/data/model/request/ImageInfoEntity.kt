/*
 * Image metadata attached to posts and comments: pixel width and height, an optional MIME type,
 * and a Long size under the Size key. It is serialized nested inside the other request bodies.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class ImageInfoEntity(
    @SerializedName("Width")
    private val width: Int,
    @SerializedName("Height")
    private val height: Int,
    @SerializedName("MimeType")
    private val mimeType: String?,
    @SerializedName("Size")
    private val sizeBytes: Long
)
