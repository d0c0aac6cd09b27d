/*
 * Takes no input and returns the repository's getTrendingPosts flow, with the upstream work moved
 * to the injected io dispatcher through flowOn.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class MarkAsReadTermUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val communityRepository: CommunityRepository
) {
    fun markTermAsRead() = communityRepository.getTrendingPosts()
        .flowOn(io)
}
