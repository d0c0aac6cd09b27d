/*
 * Gson body sending image metadata for an existing post as a non-null list under Images. The list
 * may still be empty.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class EditPostImageEntityRequest(
    @SerializedName("PostID")
    private val postID: String,
    @SerializedName("Images")
    private val images: List<ImageInfoEntity>
)
