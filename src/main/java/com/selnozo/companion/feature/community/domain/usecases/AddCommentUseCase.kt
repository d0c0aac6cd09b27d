/*
 * Wraps the repository's addComment call so the flow it returns runs its upstream on the io
 * dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class AddCommentUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * The repository call runs at invoke time on the caller, and only the flow's upstream work
     * moves to io.
     */
    operator fun invoke(postId: String, parentId: String, content: String, images: List<String>) =
        repository.addComment(postId, parentId, content, images)
            .flowOn(io)
}
