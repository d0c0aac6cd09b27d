/*
 * Converts RecentSearch models into RecentSearchEntity rows for RecentSearchDao and maps rows read
 * back into models. Saving stamps each row with the current time in milliseconds. Reading leaves
 * the limit and the user filter to the DAO query and only converts each emitted list.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.dao.RecentSearchDao
import com.selnozo.companion.map.dao.entity.RecentSearchEntity
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.RecentSearch
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RecentSearchRepositoryProvider @Inject constructor(private val recentSearchDao: RecentSearchDao) : RecentLocationSearchRepository {

    override fun saveRecentSearch(recentSearch: RecentSearch) {
        // selnoZoId, category and coordinates are all null when the search has no
        // selnoZoServicePlace.
        val entity = RecentSearchEntity(
            title = recentSearch.title,
            hereId = recentSearch.hereId,
            address = recentSearch.address,
            userId = recentSearch.userId,
            selnoZoId = recentSearch.selnoZoServicePlace?.selnoZoId,
            // Places with charging posts are stored as charging stations.
            placeCategory = (
                (
                    recentSearch.selnoZoServicePlace?.chargingPostIds?.let {
                        // Any non-null chargingPostIds, even an empty list, makes the category
                        // GL_EV_CHARGING_STATION; otherwise the place's own category is used.
                        // Either way, the enum name is what gets stored.
                        MapLocationCategory.GL_EV_CHARGING_STATION
                    }
                    )
                    ?: recentSearch.selnoZoServicePlace?.category
                )?.name,
            latitude = recentSearch.selnoZoServicePlace?.latitude,
            longitude = recentSearch.selnoZoServicePlace?.longitude,
            createAt = System.currentTimeMillis(),
        )
        recentSearchDao.insert(entity)
    }

    override fun getDistinctTopRecentSearch(count: Int, userEmail: String): Observable<List<RecentSearch>> {
        // Each list the DAO emits is converted as a whole, so this stream emits once per DAO
        // emission.
        return recentSearchDao.getRecent(count, userEmail).map { entities ->
            entities.map { entity -> RecentSearch.fromEntity(entity) }
        }
    }
}
