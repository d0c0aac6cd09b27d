/*
 * Wraps the repository's getPostDetail flow for a post id and applies flowOn so that the upstream
 * emission runs on the injected io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class RevertPostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    fun revertPost(postId: String) = repository.getPostDetail(postId)
        .flowOn(io)
}
