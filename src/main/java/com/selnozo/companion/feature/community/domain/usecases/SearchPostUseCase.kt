/*
 * Runs the repository's searchPosts flow for a query and page on the injected io dispatcher.
 */
package com.selnozo.companion.feature.community.domain.usecases

import javax.inject.Inject
import com.selnozo.companion.feature.community.domain.repositories.CommunityRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class SearchPostUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repository: CommunityRepository
) {
    /**
     * Omitting page passes 0, and the query reaches the repository unchecked, even when it is
     * blank.
     */
    fun searchPosts(query: String, page: Int = 0) =
        repository.searchPosts(query, page)
            .flowOn(io)
}
