/*
 * Lists posts from getMyPosts starting at position, null by default, and runs the repository
 * flow's upstream on io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class GetListMyPostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    operator fun invoke(position: String? = null) =
        repository.getMyPosts(position)
            .flowOn(io)
}
