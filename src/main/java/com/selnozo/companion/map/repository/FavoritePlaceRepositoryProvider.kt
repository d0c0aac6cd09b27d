/*
 * Adapts FavoritePlaceApi responses into FavoritePlace models by unwrapping each response's data
 * field and mapping it with FavoritePlace.fromDto. A missing data field becomes an error in the
 * returned Single rather than an empty or default result.
 */
package com.selnozo.companion.map.repository

import com.selnozo.companion.map.api.FavoritePlaceApi
import com.selnozo.companion.map.api.request.FavoritePlaceRequest
import com.selnozo.companion.map.model.FavoritePlace
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class FavoritePlaceRepositoryProvider @Inject constructor(
    private val favoritePlaceApi: FavoritePlaceApi,
) : FavoritePlaceRepository {

    override fun getFavoritePlace(page: Int, pageSize: Int, sort: String): Single<List<FavoritePlace>> {
        // data!! throws inside map when the response has no data, so the Single fails instead of
        // emitting an empty list.
        return favoritePlaceApi.getFavoritePlaces(page, pageSize, sort).map { response ->
            response.data!!.map { FavoritePlace.fromDto(it) }
        }
    }

    override fun insertFavoritePlace(request: FavoritePlaceRequest): Single<FavoritePlace> {
        return favoritePlaceApi.createFavoritePlace(request).map {
            val data = it.data ?: throw NullPointerException("Oops...`data` must not be null")
            FavoritePlace.fromDto(data)
        }
    }

    override fun deleteFavoritePlace(id: String?): Completable {
        // The id is passed through unchanged, null included.
        return favoritePlaceApi.deleteFavoritePlace(id)
    }

    override fun addAName(id: String, nickname: String): Single<FavoritePlace> {
        // Renaming sends only id and nickname as a map body and emits the place as the response
        // returns it.
        return favoritePlaceApi.updateFavoritePlace(
            mapOf(
                "id" to id,
                "nickname" to nickname,
            ),
        ).map { FavoritePlace.fromDto(it.data ?: throw NullPointerException("Oops...`data` must not be null")) }
    }
}
