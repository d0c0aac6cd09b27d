/*
 * Room DAO that saves recent-search rows and streams back the newest ones for a single user.
 */
package com.selnozo.companion.map.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.selnozo.companion.map.dao.entity.RecentSearchEntity
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class RecentSearchDao {
    @Insert
    abstract fun insert(entity: RecentSearchEntity): Long

    /**
     * Results are newest first by createAt and capped at count rows.
     */
    @Query("SELECT * FROM RecentSearchEntity WHERE userId = :userId ORDER BY createAt DESC LIMIT :count")
    abstract fun getRecent(count: Int, userId: String): Observable<List<RecentSearchEntity>>
}
