/*
 * One page of feed posts plus the server's LastPosition value; both may be null.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("Feeds") val feeds: List<PostEntity>?,
    @SerializedName("LastPosition") val lastPosition: String?,
)
