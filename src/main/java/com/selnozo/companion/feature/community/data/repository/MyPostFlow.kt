/*
 * Fetches one page through listMyPost, caches each raw entity under its id in postCache, and emits
 * the mapped posts with lastPosition as one Page.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.PageRequest
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Page<List<Post>>>.emitMyPost(
    position: String,
    repository: CommunityRepositoryImpl
) {
    val request = PageRequest(position = position)
    val response = repository.api.listMyPost(request)
    val items = response.posts?.map { entity ->
        repository.postCache.put(entity.id, entity)
        CommunityMapper.toPost(entity)
    } ?: emptyList()
    emit(Page(response.lastPosition, items))
}

/*
 * Fetches a post by id, caches the raw response, and emits the mapped post once per collection.
 */
fun CommunityRepositoryImpl.myPostFlow(postId: String): Flow<Post> = flow {
    val params = mapOf("PostID" to postId)
    val response = api.getMyPost(params)

    // Stored before mapping, so the cache holds the response even if mapping fails.
    postCache.put(postId, response)

    emit(CommunityMapper.toPost(response))
}
