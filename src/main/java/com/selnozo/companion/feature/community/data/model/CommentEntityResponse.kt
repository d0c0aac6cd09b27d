/*
 * One page of comments plus the server's LastPosition value and the TotalRepliedComment count,
 * exposed as total.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class CommentEntityResponse(
    @SerializedName("Comments") val comments: List<CommentEntity>?,
    @SerializedName("LastPosition") val lastPosition: String?,
    @SerializedName("TotalRepliedComment") val total: Int?
)
