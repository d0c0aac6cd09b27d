/*
 * Paged request for one post's comments, adding PostID to the inherited Count and Position. Count
 * defaults to 10, and position may be null.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

class CommentOfPostPageRequest(
    count: Int = 10,
    position: String?,
    @SerializedName("PostID")
    private val postID: String
) : PageRequest(count, position)
