/*
 * Fetches a post by id, caches the raw response, and emits the mapped post once per collection.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.myPostFlow(postId: String): Flow<Post> = flow {
    val params = mapOf("PostID" to postId)
    val response = api.getMyPost(params)

    // Stored before mapping, so the cache holds the response even if mapping fails.
    postCache.put(postId, response)

    emit(CommunityMapper.toPost(response))
}
