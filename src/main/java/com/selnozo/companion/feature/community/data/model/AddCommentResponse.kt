/*
 * Gson model of the add-comment reply: the new comment's ID plus an optional image URL.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
    @SerializedName("CommentID") val commentID: String,
    @SerializedName("ImageUrl") val imageUrl: String?,
)
