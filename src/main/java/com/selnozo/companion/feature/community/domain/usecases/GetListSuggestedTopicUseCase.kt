/*
 * Exposes the repository's suggested topics flow, which takes no arguments, with its upstream
 * moved to the io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListSuggestedTopicUseCase(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke() = repository.getSuggestedTopics()
        .flowOn(io)
}
