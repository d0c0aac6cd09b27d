package com.selnozo.companion.map.manager

import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.repository.RecentLocationSearchRepository
import io.reactivex.rxjava3.core.Observable

class RecentLocationSearchManager(
    private val recentLocationSearchRepository: RecentLocationSearchRepository
): IRecentLocationSearchManager {

    override fun saveRecentSearch(recentSearch: RecentSearch) {
        recentLocationSearchRepository.saveRecentSearch(recentSearch)
    }

    /**
     * This passes straight to the repository. Ordering, the count limit and deduplication all come
     * from there.
     */
    override fun observeRecentSearches(count: Int, userEmail: String): Observable<*> {
        return recentLocationSearchRepository.getDistinctTopRecentSearches(count, userEmail)
    }
}
