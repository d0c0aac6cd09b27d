/*
 * Turns a post id into the repository's likePost flow, with the flow's upstream run on the
 * injected io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetPublishedPostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    /**
     * flowOn changes only the upstream context, so the collector's own context stays as it was.
     */
    fun observePublishedPost(postId: String) = repository.getPublishedPostPlaceholder(postId)
        .flowOn(io)
}
