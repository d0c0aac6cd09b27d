/*
 * Gson model of one community post, used as the list element in PostEntityResponse. Authors map to
 * AuthorEntity, the rejecting admin to AdminEntity, images and thumbnails to ImageEntity lists,
 * and category to CategoryEntity. Counts and timestamps stay raw strings and flags are nullable
 * Booleans, so callers must parse and null-check them.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; commentCount and totalComment, and likeCount and totalLike, map
 * separate JSON keys, and nothing here reconciles either pair.
 */
data class PostEntity(
    @SerializedName("CreatedBy")
    var createdBy: AuthorEntity?,
    @SerializedName("PostedBy")
    var postedBy: AuthorEntity?,
    @SerializedName("RejectedBy")
    var rejectedBy: AdminEntity?,
    @SerializedName("CommentCount")
    var commentCount: String?,
    @SerializedName("TotalComment")
    var totalComment: String?,
    @SerializedName("Content")
    var content: String?,
    @SerializedName("State")
    var state: String?,
    @SerializedName("LikedByMe")
    var likedByMe: Boolean?,
    @SerializedName("LikeCount")
    var likeCount: String?,
    @SerializedName("TotalLike")
    var totalLike: String?,
    @SerializedName("ID")
    var id: String,
    @SerializedName("PostPinned")
    var postPinned: Boolean?,
    @SerializedName("Thumbnails")
    var thumbnails: List<ImageEntity>?,
    @SerializedName("Images")
    var images: List<ImageEntity>?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("UpdatedAt")
    var updatedAt: String?,
    @SerializedName("CreatedAt")
    var createdAt: String?,
    @SerializedName("PostedAt")
    var postedAt: String?,
    @SerializedName("PublishedAt")
    var publishedAt: String?,
    @SerializedName("Category")
    var category: CategoryEntity?,
    @SerializedName("SavedByMe")
    var savedByMe: Boolean?,
    @SerializedName("CanDiscardEditing")
    var canDiscardEditing: Boolean?,
    @SerializedName("AnsweredBySelnoZo")
    var answeredBySelnozo: Boolean?,
)
