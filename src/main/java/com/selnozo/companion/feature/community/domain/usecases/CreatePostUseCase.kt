/*
 * Builds the repository's createPost flow from the given fields and confines its upstream work to
 * io.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn

class CreatePostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository,
) {
    /**
     * flowOn affects only upstream emission, so the collector still receives values in its own
     * context.
     */
    operator fun invoke(title: String, content: String, categoryId: String, images: List<String>) =
        repository.createPost(title, content, categoryId, images)
            .flowOn(io)
}
