/*
 * Looks up the repository's getTopicsByIds flow for a list of topic ids and moves its upstream
 * onto the injected io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SelectTopicsUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    /**
     * Empty lists or repeated ids are passed on unchanged.
     */
    fun selectTopics(topicIds: List<String>) = repository.getTopicsByIds(topicIds)
        .flowOn(io)
}
