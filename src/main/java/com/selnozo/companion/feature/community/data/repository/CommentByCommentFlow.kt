/*
 * Loads one page of replies to a given comment under a given post and emits it as a single Page;
 * if the API call throws, nothing is emitted and the exception propagates out of this call.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.CommentOfCommentPageRequest
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.model.Page
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Page<List<Comment>>>.emitCommentByComment(
    position: String,
    commentId: String,
    postId: String,
    repository: CommunityRepositoryImpl
) {
    val request = CommentOfCommentPageRequest(
        position = position,
        commentId = commentId,
        postID = postId
    )
    val response = repository.api.listCommentOfComment(request)
    // Missing comments map to an empty list rather than failing.
    val items = response.comments?.map(CommunityMapper::toComment) ?: emptyList()
    emit(Page(response.lastPosition, items))
}
