/*
 * Fetches the feed at the given position, null by default, as a repository flow with its upstream
 * on io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListFeedUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke(position: String? = null) =
        repository.getFeed(position)
            .flowOn(io)
}
