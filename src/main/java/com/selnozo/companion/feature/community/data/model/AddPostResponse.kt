/*
 * Gson model of the add-post reply: the new post ID and an optional list of presigned image URL
 * entries.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class AddPostResponse (
    @SerializedName("PostID") val postID: String,
    @SerializedName("Images") val images: List<PresignedUrlEntity>?,
)
