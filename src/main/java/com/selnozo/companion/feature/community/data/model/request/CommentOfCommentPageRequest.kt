/*
 * Paged request for replies under one comment, keyed by CommentID and PostID on top of the
 * inherited Count and Position. Count defaults to 5 here, not 10.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

class CommentOfCommentPageRequest(
    count: Int = 5,
    position: String?,
    @SerializedName("CommentID")
    private val commentId: String,
    @SerializedName("PostID")
    private val postID: String
) : PageRequest(count, position)
