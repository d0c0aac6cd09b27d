/*
 * Passes a post id straight to the repository's savePost, returns no result and lets exceptions
 * propagate.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class LikePostUseCase @Inject constructor(
    private val repository: CommunityRepository
) {
    suspend fun likePost(postId: String) {
        repository.savePost(postId)
    }
}
