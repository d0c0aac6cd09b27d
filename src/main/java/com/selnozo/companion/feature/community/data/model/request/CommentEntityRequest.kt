/*
 * Gson body for adding a comment to a post, placed under a parent through ParentID, with optional
 * image metadata. Image defaults to null, and Gson's default settings omit null fields, so a
 * text-only comment sends no Image key.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class CommentEntityRequest(
    @SerializedName("Content")
    private val content: String,
    @SerializedName("PostID")
    private val postId: String,
    @SerializedName("ParentID")
    private val parentID: String,
    @SerializedName("Image")
    private val image: ImageInfoEntity? = null,
)
