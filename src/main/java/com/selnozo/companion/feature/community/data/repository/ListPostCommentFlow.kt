/*
 * Fetches one page of comments for a post as a cold flow. The request runs only when the flow is
 * collected, and the single emitted page carries the server's last position, which serves as the
 * cursor for the next call.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.CommentOfPostPageRequest
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.listPostCommentFlow(
    postId: String,
    position: String
): Flow<Page<List<Comment>>> = flow {
    val request = CommentOfPostPageRequest(postID = postId, position = position)
    val response = api.listPostComment(request)
    // A null comment list becomes an empty page rather than an error.
    val comments = response.comments?.map { CommunityMapper.toComment(it) } ?: emptyList()
    emit(Page(position = response.lastPosition, total = response.total ?: 0, data = comments))
}
