/*
 * Maps a topic id to the repository's getTopicDetail flow, with flowOn moving the upstream work to
 * the injected io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class UnFollowTopicUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    fun unfollowTopic(topicId: String) = repository.getTopicDetail(topicId)
        .flowOn(io)
}
