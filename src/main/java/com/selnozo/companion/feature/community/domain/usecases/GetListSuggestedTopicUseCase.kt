/*
 * Exposes the repository's suggested topics flow, which takes no arguments, with its upstream
 * moved to the io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListSuggestedTopicUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke() = repository.getSuggestedTopics()
        .flowOn(io)
}
