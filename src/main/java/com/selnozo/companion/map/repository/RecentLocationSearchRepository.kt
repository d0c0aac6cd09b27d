package com.selnozo.companion.map.repository

import com.selnozo.companion.map.model.RecentSearch
import io.reactivex.rxjava3.core.Observable

interface RecentLocationSearchRepository {
    fun saveRecentSearch(recentSearch: RecentSearch)

    /**
     * count limits how many recent searches are returned for userEmail.
     */
    fun getDistinctTopRecentSearch(count: Int, userEmail: String): Observable<List<RecentSearch>>
}
