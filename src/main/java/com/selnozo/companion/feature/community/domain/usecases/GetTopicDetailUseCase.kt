/*
 * Maps a topic id to the repository's unfollowTopic flow and moves that flow's upstream onto the
 * injected io dispatcher, leaving the collector's context unchanged.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetTopicDetailUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    fun observeTopicDetail(topicId: String) = repository.unfollowTopic(topicId)
        .flowOn(io)
}
