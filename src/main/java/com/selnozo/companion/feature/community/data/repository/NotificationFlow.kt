/*
 * Fetches one page of notifications from the given position, maps each to a CommunityMessage and
 * emits them with the response's lastPosition as a single Page.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.PageRequest
import com.selnozo.companion.feature.community.domain.model.CommunityMessage
import com.selnozo.companion.feature.community.domain.model.Page
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Page<List<CommunityMessage>>>.emitNotification(
    position: String,
    repository: CommunityRepositoryImpl
) {
    val request = PageRequest(position = position)
    val response = repository.api.listNotification(request)
    // A null notifications list yields an empty page, still carrying lastPosition.
    val items = response.notifications?.map(CommunityMapper::toCommunityMessage) ?: emptyList()
    emit(Page(response.lastPosition, items))
}
