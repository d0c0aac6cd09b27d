/*
 * Gson body for editing a post's title and content, naming the post by PostID. Image identifiers
 * go under ImageIDs. That list is nullable and has no default, so callers must pass it explicitly.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class EditPostEntityRequest(
    @SerializedName("Content")
    private val content: String,
    @SerializedName("Title")
    private val title: String,
    @SerializedName("PostID")
    private val postID: String,
    @SerializedName("ImageIDs")
    private val imageIDs: List<String>?
)
