/*
 * Saves recent searches and streams the latest ones for a given user, limited by count.
 */
package com.selnozo.companion.map.manager

import com.selnozo.companion.map.model.RecentSearch
import io.reactivex.rxjava3.core.Observable

interface IRecentLocationSearchManager {

    fun saveRecentSearch(recentSearch: RecentSearch)

    fun observeRecentSearches(count: Int, userEmail: String): Observable<List<RecentSearch>>
}
