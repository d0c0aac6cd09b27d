/*
 * Deletes one post by id through the repository flow, with upstream work moved to the io
 * dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class DeletePostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * The id is passed on without any check.
     */
    operator fun invoke(postId: String) =
        repository.deletePost(postId)
            .flowOn(io)
}
