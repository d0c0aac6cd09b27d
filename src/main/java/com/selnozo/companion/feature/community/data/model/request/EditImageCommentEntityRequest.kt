/*
 * Gson body for editing a comment's text together with image metadata under the Image key. The
 * comment is located by PostID, ParentID and CommentID. The image has no default, so callers must
 * always pass it, even when it is null.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class EditImageCommentEntityRequest(
    @SerializedName("PostID")
    private val postId: String,
    @SerializedName("ParentID")
    private val parentID: String,
    @SerializedName("CommentID")
    private val commentID: String,
    @SerializedName("Content")
    private val content: String,
    @SerializedName("Image")
    private val image: ImageInfoEntity?
)
