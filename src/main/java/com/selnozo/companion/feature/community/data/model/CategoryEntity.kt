/*
 * Gson model of a community category with its display text, images and counters.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

/**
 * TotalPost and TotalFollower arrive as strings and must be parsed before arithmetic.
 * TotalFollower is exposed as followedCount, and followedByMe holds the current user's follow
 * state.
 */
data class CategoryEntity(
    @SerializedName("ID") val iD: String?,
    @SerializedName("CategoryID") val categoryID: String?,
    @SerializedName("CreatedAt") val createdAt: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Index") val index: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Thumbnail") val thumbnail: String?,
    @SerializedName("Banner") val banner: String?,
    @SerializedName("TotalPost") val totalPost: String?,
    @SerializedName("TotalFollower") val followedCount: String?,
    @SerializedName("FollowedByMe") val followedByMe: Boolean?,
)
