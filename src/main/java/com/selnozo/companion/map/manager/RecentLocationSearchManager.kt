/*
 * Delegates recent location searches to the repository. Saving stores one search, and observing
 * returns a stream of the distinct top searches for a given count and user email.
 */
package com.selnozo.companion.map.manager

import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.repository.RecentLocationSearchRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RecentLocationSearchManager @Inject constructor(
    private val recentLocationSearchRepository: RecentLocationSearchRepository
): IRecentLocationSearchManager {

    override fun saveRecentSearch(recentSearch: RecentSearch) {
        recentLocationSearchRepository.saveRecentSearch(recentSearch)
    }

    /**
     * count and userEmail are passed on unchanged, so any limiting, de-duplicating and ordering
     * happens in the repository.
     */
    override fun observeRecentSearches(count: Int, userEmail: String): Observable<List<RecentSearch>> {
        return recentLocationSearchRepository.getDistinctTopRecentSearch(count, userEmail)
    }
}
