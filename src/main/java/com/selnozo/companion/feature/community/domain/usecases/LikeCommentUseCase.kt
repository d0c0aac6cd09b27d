/*
 * Suspends on the repository's markCommentHelpful for the given comment id and returns nothing to
 * the caller.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class LikeCommentUseCase @Inject constructor(
    private val repository: CommunityRepository
) {
    suspend fun likeComment(commentId: String) {
        repository.markCommentHelpful(commentId)
    }
}
