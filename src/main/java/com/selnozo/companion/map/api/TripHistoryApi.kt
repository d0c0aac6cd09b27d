/*
 * Suspending Retrofit calls that page through a vehicle's trip history between startTime and
 * endTime and delete trips by id, both scoped by vinCode.
 */
package com.selnozo.companion.map.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.map.api.response.TripDto
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Query

interface TripHistoryApi {
    @GET("ccaraccessmgmt/api/v1/app/get_trip_history")
    suspend fun getTripHistory(
        @Query("startTime") startTime: Long,
        @Query("endTime") endTime: Long,
        @Query("vinCode") vinCode: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResponse<List<TripDto>>

    /**
     * Retrofit sends the array as a repeated ids query parameter, one per element.
     */
    @HTTP(method = "DELETE", path = "ccaraccessmgmt/api/v1/app/delete_trip_history")
    suspend fun deleteTripHistory(
        @Query("ids") ids: Array<String>,
        @Query("vinCode") vinCode: String
    ): BaseResponse<Unit>
}
