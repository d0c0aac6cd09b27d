/*
 * Loads one page of saved posts, starting at the given position, and emits it once each time the
 * flow is collected.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.PageRequest
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.listSavedPostFlow(position: String): Flow<Page<List<Post>>> = flow {
    val request = PageRequest(position = position)
    val response = api.listSavedPost(request)

    val posts = response.posts?.map { CommunityMapper.toPost(it) } ?: emptyList()
    // Unlike the comment page, no total is passed here; lastPosition is the cursor for the
    // following request.
    emit(Page(position = response.lastPosition, data = posts))
}
