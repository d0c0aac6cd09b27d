/*
 * Models the post detail screen as loading, failed, or loaded with the post, the comments so far,
 * a nullable paging cursor and a remaining comment count.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Post

sealed interface PostDetailState {
    object Loading : PostDetailState
    data class Success(
        val post: Post,
        val comments: List<Comment>,
        val lastPosition: String?,
        val remainingCommentCount: Int
    ) : PostDetailState

    object Error: PostDetailState
}
