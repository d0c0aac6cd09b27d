/*
 * Gson body for editing a comment's text, with the comment located by PostID, ParentID and
 * CommentID. It sends no image metadata, only the KeepImage boolean. EditImageCommentEntityRequest
 * sends an ImageInfoEntity instead.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class EditCommentEntityRequest(
    @SerializedName("PostID")
    private val postId: String,
    @SerializedName("ParentID")
    private val parentID: String,
    @SerializedName("CommentID")
    private val commentID: String,
    @SerializedName("Content")
    private val content: String,
    @SerializedName("KeepImage")
    private val isKeepImage: Boolean
)
