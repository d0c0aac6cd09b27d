/*
 * Sends an updated Post to the repository's editPost flow and moves that flow's upstream onto the
 * io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.model.Post
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class EditPostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * Collectors see the repository's emissions unchanged.
     */
    operator fun invoke(post: Post) =
        repository.editPost(post)
            .flowOn(io)
}
