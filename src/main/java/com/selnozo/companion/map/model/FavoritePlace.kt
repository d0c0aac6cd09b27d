/*
 * Holds a saved favorite place and converts it to and from other forms. fromDto builds it from the
 * API response, and toSelnoZoServicePlace turns it into a service place when enough data is
 * present.
 */
package com.selnozo.companion.map.model

import com.selnozo.companion.map.api.response.FavoritePlaceDto

data class FavoritePlace(
    val address: String?,
    val favoriteType: FavoriteType,
    val hereId: String?,
    val selnozoId: String?,
    val id: String,
    val lat: Double,
    val lng: Double,
    val title: String?,
    val userId: String?,
    val placeCategory: MapLocationCategory?,
    val chargingPostIds: List<String>?,
    val nickname: String?,
) {
    /**
     * Converts only when both selnozoId and placeCategory are present; otherwise returns null.
     */
    fun toSelnoZoServicePlace(): SelnoZoServicePlace? {
        return if (selnozoId != null && placeCategory != null) {
            SelnoZoServicePlace(
                selnozoId,
                placeCategory,
                title,
                address,
                lat,
                lng,
                chargingPostIds,
            )
        } else null
    }

    companion object {
        /**
         * A missing lat or lng becomes 0.0. A null or unrecognized favoriteType becomes Other. A
         * placeCategory name that matches no MapLocationCategory constant makes valueOf throw
         * IllegalArgumentException.
         */
        fun fromDto(dto: FavoritePlaceDto): FavoritePlace {
            return FavoritePlace(
                address = dto.address,
                favoriteType = FavoriteType.getFavoriteType(dto.favoriteType),
                hereId = dto.hereId,
                selnozoId = dto.selnozoId,
                id = dto.id,
                lat = dto.lat ?: 0.0,
                lng = dto.lng ?: 0.0,
                title = dto.title,
                userId = dto.userId,
                placeCategory = dto.placeCategory?.let { MapLocationCategory.valueOf(it) },
                chargingPostIds = dto.chargingPostIds,
                nickname = dto.nickname
            )
        }
    }
}
