/*
 * Gson model of one comment, with its author, content, optional image and the viewer's like state.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

/**
 * TotalComment and TotalLike are strings and need parsing before arithmetic; the JSON key
 * CommentedAt maps to commentAt.
 */
data class CommentEntity(
    @SerializedName("CommentedBy") val commentedBy: AuthorEntity?,
    @SerializedName("CommentID") val commentID: String?,
    @SerializedName("ID") val id: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("CommentedAt") val commentAt: String?,
    @SerializedName("Image") val image: ImageEntity?,
    @SerializedName("LikedByMe") val likedByMe: Boolean?,
    @SerializedName("Pinned") val pinned: Boolean?,
    @SerializedName("TotalComment") val totalComment: String?,
    @SerializedName("TotalLike") val totalLike: String?,
)
