/*
 * Deletes a comment by id through the repository's flow, whose upstream runs on io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class DeleteCommentUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val communityRepository: CommunityRepository,
) {
    /**
     * The flow comes back unchanged apart from the dispatcher, so its emissions and errors reach
     * the collector as they are.
     */
    operator fun invoke(commentId: String) =
        communityRepository.deleteComment(commentId)
            .flowOn(io)
}
