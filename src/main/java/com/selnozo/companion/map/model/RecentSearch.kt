/*
 * Holds one recent map search as a parcelable value and builds it from its stored database entity.
 * fromEntity copies the entity's plain fields across and rebuilds a nested service place only when
 * the stored id, category, latitude and longitude are all non-null; otherwise that place is null.
 */
package com.selnozo.companion.map.model

import android.os.Parcelable
import com.selnozo.companion.map.dao.entity.RecentSearchEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentSearch(
    val id: Int? = null,
    val title: String? = null,
    val hereId: String? = null,
    val address: String? = null,
    val userId: String? = null,
    val selnoZoServicePlace: SelnoZoServicePlace? = null,
    val createAt: Long? = null
) : Parcelable {


    companion object {
        fun fromEntity(entity: RecentSearchEntity): RecentSearch {
            val selnoZoId = entity.selnoZoId
            // valueOf throws IllegalArgumentException if the stored string matches no category
            // constant, while a null column simply stays null.
            val category = entity.placeCategory?.let { MapLocationCategory.valueOf(it) }
            val lat = entity.latitude
            val lng = entity.longitude
            // A service place is only attached when all of its stored fields are present
            val selnoZoServicePlace =
                if (selnoZoId != null && category != null && lat != null && lng != null) {
                    // The title and address come from the same entity columns as the search's own
                    // title and address.
                    SelnoZoServicePlace(
                        selnoZoId = selnoZoId,
                        category = category,
                        title = entity.title,
                        address = entity.address,
                        latitude = lat,
                        longitude = lng
                    )
                } else null
            return RecentSearch(
                id = entity.id,
                title = entity.title,
                hereId = entity.hereId,
                address = entity.address,
                userId = entity.userId,
                selnoZoServicePlace = selnoZoServicePlace,
                createAt = entity.createAt
            )
        }
    }
}
