/*
 * Runs a paged text search and emits a single Counter holding the mapped result items and the
 * total count.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.CommunityMapper
import com.selnozo.companion.feature.community.data.model.request.SearchRequest
import com.selnozo.companion.feature.community.domain.model.Counter
import com.selnozo.companion.feature.community.domain.model.SearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CommunityRepositoryImpl.searchFlow(query: String, page: Int): Flow<Counter<List<SearchItem>>> = flow {
    val request = SearchRequest(query = query, page = page)
    val response = api.searchPost(request)

    val items = response.items?.map { CommunityMapper.toSearchItem(it) } ?: emptyList()
    // The total arrives as a string; a missing or non-numeric value, e.g. "12a", yields 0.
    emit(Counter(total = response.total?.toIntOrNull() ?: 0, data = items))
}
