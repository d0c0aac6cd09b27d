/*
 * Gson model of one page of posts plus the lastPosition string returned with it.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class PostEntityResponse(
    @SerializedName("Posts")
    var posts: List<PostEntity>?,
    @SerializedName("LastPosition")
    var lastPosition: String?,
)
