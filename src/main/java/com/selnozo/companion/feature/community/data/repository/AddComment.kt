/*
 * Wraps adding a comment in a cold Flow. Nothing reaches the repository until the flow is
 * collected, and the collector then gets exactly one string from whichever helper ran.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.ImageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun addComment(
    postId: String,
    parentCommentId: String,
    text: String,
    images: List<ImageInfo>,
    repository: CommunityRepositoryImpl
): Flow<String> = flow {
    // An empty list, not null, selects the text-only helper, so no images are sent on that path.
    if (images.isNotEmpty()) {
        val comment = CommunityRepositoryImpl.resumeAddCommentWithImages(
            images,
            postId,
            parentCommentId,
            text,
            repository
        )
        emit(comment)
    } else {
        val comment = CommunityRepositoryImpl.resumeAddCommentText(
            postId,
            parentCommentId,
            text,
            repository
        )
        emit(comment)
    }
}
