/*
 * Exposes the repository's customer topics flow, which takes no arguments, and runs its upstream
 * on the io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListTopicByCustomerUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke() = repository.getCustomerTopics()
        .flowOn(io)
}
