/*
 * Fetches a topic's feed from a given position by forwarding both arguments to the repository,
 * with the upstream on io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListTopicFeedUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * position has no default here, so callers must pass it, null included.
     */
    operator fun invoke(topicId: String, position: String?) =
        repository.getTopicFeed(topicId, position)
            .flowOn(io)
}
