/*
 * Passes a post id straight to the repository's savePost, returns no result and lets exceptions
 * propagate.
 */
package com.selnozo.companion.feature.community.domain.usecases

import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

class LikePostUseCase(
    private val repository: CommunityRepository
) {
    suspend fun likePost(postId: String) {
        repository.savePost(postId)
    }
}
