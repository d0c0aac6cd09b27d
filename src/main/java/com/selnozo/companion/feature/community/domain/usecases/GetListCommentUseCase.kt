/*
 * Chooses between the top-level comments of a post and the replies to one comment, and returns the
 * chosen repository flow on the io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListCommentUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * A non-null commentId selects replies, so invoke("p1", "c9") calls getCommentReplies("p1",
     * "c9", null), while invoke("p1") calls getPostComments("p1", null).
     */
    operator fun invoke(postId: String, commentId: String? = null, position: String? = null) =
        if (commentId != null) {
            repository.getCommentReplies(postId, commentId, position)
                .flowOn(io)
        } else {
            repository.getPostComments(postId, position)
                .flowOn(io)
        }

}
