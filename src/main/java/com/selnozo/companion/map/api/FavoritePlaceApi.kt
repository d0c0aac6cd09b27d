/*
 * Retrofit interface for the user's favorite places: all four calls target the same
 * location-favorite path and differ only by HTTP method, with delete adding the id as a path
 * segment. Each returns an RxJava type, so no request goes out until a caller subscribes; list,
 * create and update results come wrapped in BaseResponse, while delete reports only completion or
 * error.
 */
package com.selnozo.companion.map.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.map.api.request.FavoritePlaceRequest
import com.selnozo.companion.map.api.response.FavoritePlaceDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoritePlaceApi {

    @GET("ccarusermgnt/api/v1/location-favorite")
    fun getFavoritePlaces(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("sort") sort: String
    ): Single<BaseResponse<List<FavoritePlaceDto>>>

    @POST("ccarusermgnt/api/v1/location-favorite")
    fun createFavoritePlace(
        @Body request: FavoritePlaceRequest
    ): Single<BaseResponse<FavoritePlaceDto>>

    /**
     * Unlike create, the update body is a plain string map rather than FavoritePlaceRequest, so
     * callers choose which keys to send.
     */
    @PUT("ccarusermgnt/api/v1/location-favorite")
    fun updateFavoritePlace(
        @Body params: Map<String, String>
    ): Single<BaseResponse<FavoritePlaceDto>>

    @HTTP(method = "DELETE", path = "ccarusermgnt/api/v1/location-favorite/{id}", hasBody = true)
    fun deleteFavoritePlace(
        @Path("id") id: String?
    ): Completable
}
