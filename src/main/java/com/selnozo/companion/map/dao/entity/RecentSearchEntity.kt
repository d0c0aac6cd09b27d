/*
 * Room table row for one recent search, ordered by createAt when read back through
 * RecentSearchDao.
 */
package com.selnozo.companion.map.dao.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentSearchEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val title: String? = null,
    val hereId: String? = null,
    val address: String? = null,
    val userId: String? = null,
    val selnoZoId: String? = null,
    val placeCategory: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val createAt: Long
) {
    companion object
}
