/*
 * Contract for the favorite-places cache and its server operations. It exposes the cached list and
 * the insert and delete events as relays.
 */
package com.selnozo.companion.map.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IFavoritePlaceManager {

    /**
     * Holds the latest cached list, and callers may read its value directly.
     */
    val favoritesRelay: BehaviorRelay<ArrayList<FavoritePlace>>

    val savedPlaceRelay: PublishRelay<FavoritePlace>

    val removedIdRelay: PublishRelay<String>

    fun deleteFavoritePlace(favoriteId: String?): Completable

    fun clearFavorites()

    fun updateNickname(favoriteId: String, nickname: String): Single<FavoritePlace>

    /**
     * Set hereId or selnozoId. Fetched places with both null are filtered out of the cache.
     */
    fun insertFavoritePlace(
        hereId: String? = null,
        selnozoId: String? = null,
        title: String?,
        address: String?,
        latitude: Double?,
        longitude: Double?,
        placeCategory: MapLocationCategory?,
        favoriteType: FavoriteType,
        chargingPostIds: List<String>? = listOf(),
    ): Single<FavoritePlace>

    /**
     * Looks only in the cached list and makes no server call.
     */
    fun findFavoriteByLocation(mLocation: MapLocation): FavoritePlace?

    fun invalidateData()

    /**
     * Returns a fresh list from the server without storing it. invalidateData is the call that
     * also updates favoritesRelay.
     */
    fun fetchFavorites(): Single<ArrayList<FavoritePlace>>

    fun findFavoriteByType(favoriteType: FavoriteType): FavoritePlace?
}
