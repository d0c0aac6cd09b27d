/*
 * Follows a topic by id through the repository flow, whose upstream work runs on the io
 * dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class FollowTopicUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke(topicId: String) =
        repository.followTopic(topicId)
            .flowOn(io)
}
