/*
 * Declares Retrofit suspend calls for notification history, keyed by userID and vinCode. The calls
 * fetch a filtered page, list the available categories, delete by the same filters, or delete
 * given notification ids. They must be invoked from a coroutine, and each result comes wrapped in
 * BaseResponse.
 */
package com.selnozo.companion.notificationkit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.utils.notification.NotificationDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query

interface HistoryApi {

    /**
     * Retrofit leaves a null startTime, endTime or categories out of the URL. Each category
     * becomes its own repeated categories parameter.
     */
    @GET("notimgmt/api/v1/notimgmt/history/history_categories")
    suspend fun getHistory(
        @Query("userID") userID: String,
        @Query("vinCode") vinCode: String,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("categories") categories: Array<String>?,
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<List<NotificationDto>?>

    @GET("notimgmt/api/v1/notimgmt/history/category_list")
    suspend fun getCategoryList(
        @Query("userID") userID: String,
        @Query("vinCode") vinCode: String
    ): BaseResponse<List<String>?>

    @HTTP(method = "DELETE", path = "notimgmt/api/v1/notimgmt/history/history_categories")
    suspend fun deleteHistoryCategories(
        @Query("userID") userID: String,
        @Query("vinCode") vinCode: String,
        @Query("startTime") startTime: Long?,
        @Query("endTime") endTime: Long?,
        @Query("categories") categories: Array<String>?
    ): BaseResponse<Unit>

    /**
     * hasBody = true is needed because a plain DELETE in Retrofit cannot carry a body; the ids
     * travel in the request body.
     */
    @HTTP(method = "DELETE", path = "notimgmt/api/v1/notimgmt/history/{vinCode}/delete/app", hasBody = true)
    suspend fun deleteAppHistory(
        @Path("vinCode") vinCode: String,
        @Body notificationIds: Array<String>
    ): BaseResponse<Unit>
}
