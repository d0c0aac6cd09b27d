/*
 * Submits an edited Comment for the given post through the repository and returns its flow with
 * the upstream moved to io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.model.Comment
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class EditCommentUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * postId and comment go through unchanged, and nothing here checks that the comment belongs to
     * that post.
     */
    operator fun invoke(postId: String, comment: Comment) =
        repository.editComment(postId, comment)
            .flowOn(io)
}
