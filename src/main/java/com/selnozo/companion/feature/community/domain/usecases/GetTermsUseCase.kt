/*
 * Returns the repository's getFollowedTopics flow with its upstream moved to the injected io
 * dispatcher, so collectors on any thread receive its values.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTermsUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val communityRepository: CommunityRepository
) {
    fun observeTerms() = communityRepository.getFollowedTopics()
        .flowOn(io)
}
