/*
 * Contract for paging, creating, deleting and renaming favourite places as Rx streams;
 * single-place operations emit the resulting FavoritePlace, while deletion only signals
 * completion.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.api.request.FavoritePlaceRequest
import com.selnozo.companion.map.model.FavoritePlace
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface FavoritePlaceRepository {
    fun getFavoritePlace(page: Int, pageSize: Int, sort: String): Single<List<FavoritePlace>>
    fun insertFavoritePlace(request: FavoritePlaceRequest): Single<FavoritePlace>
    fun deleteFavoritePlace(id: String?): Completable
    fun addAName(id: String, nickname: String): Single<FavoritePlace>
}
