/*
 * Wraps a comment edit in a cold Flow that picks the image or text helper by whether an image is
 * given. It then emits the Comment it was passed.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.ImageInfo
import com.selnozo.companion.feature.community.domain.model.Comment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun editComment(
    images: ImageInfo?,
    comment: Comment,
    postId: String,
    repository: CommunityRepositoryImpl,
    text: String,
    parentId: Boolean
): Flow<Comment> = flow {
    if (images != null) {
        CommunityRepositoryImpl.resumeEditImageComment(
            comment,
            postId,
            repository,
            text,
            images
        )
    } else {
        CommunityRepositoryImpl.resumeEditComment(
            comment,
            postId,
            parentId,
            repository
        )
    }
    // Emits the caller's own comment instance, because neither helper's return value is kept.
    emit(comment)
}
