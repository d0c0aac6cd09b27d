/*
 * Requests one page of the general feed from the given position and emits the mapped posts
 * together with the response's lastPosition as one Page.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.PageRequest
import com.selnozo.companion.feature.community.domain.model.Page
import com.selnozo.companion.feature.community.domain.model.Post
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Page<List<Post>>>.emitFeed(
    position: String,
    repository: CommunityRepositoryImpl
) {
    val request = PageRequest(position = position)
    val response = repository.api.listFeed(request)
    // Null feeds yield an empty page instead of skipping the emit.
    val items = response.feeds?.map(CommunityMapper::toPost) ?: emptyList()
    emit(Page(response.lastPosition, items))
}
