/*
 * Loads community messages from a given position, which may be null, through a repository flow
 * whose upstream runs on io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetCommunityMessageUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val communityRepository: CommunityRepository,
) {
    /**
     * Unlike the list use cases, position has no default here and must be passed, null included.
     */
    operator fun invoke(position: String?) =
        communityRepository.getCommunityMessages(position)
            .flowOn(io)
}
