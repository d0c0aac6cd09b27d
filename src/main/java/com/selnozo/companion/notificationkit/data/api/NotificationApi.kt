/*
 * Declares the Retrofit endpoints for app notifications and their settings. The two settings calls
 * return RxJava Single and Completable, so the Retrofit instance needs an RxJava 3 call adapter;
 * the rest are suspend functions called from coroutines. Listing and deleting come in two forms:
 * by group type only, or by group type plus vinCode. Paging here uses the pageIndex and pageSize
 * names rather than the page and size names of the history endpoints.
 */
package com.selnozo.companion.notificationkit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.utils.notification.NotificationDto
import com.selnozo.companion.notificationkit.data.api.model.NotificationMarkReadRequest
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingRequest
import com.selnozo.companion.notificationkit.data.api.model.NotificationSettingResponseDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {

    /**
     * A null group or parameter is dropped from the query, so passing both as null sends no filter
     * at all.
     */
    @GET("notimgmt/api/v2/notimgmt/users/mobile-app/noti-settings")
    fun getNotificationSettings(
        @Query("group") group: String?,
        @Query("parameter") parameter: String?
    ): Single<BaseResponse<NotificationSettingResponseDto?>>

    /**
     * Completable ignores any response body and reports only success or failure.
     */
    @POST("notimgmt/api/v2/notimgmt/users/mobile-app/noti-settings")
    fun postNotificationSettings(@Body dto: NotificationSettingRequest): Completable

    @GET("notimgmt/api/v1/notimgmt/users/app/is-unread")
    suspend fun isUnread(): BaseResponse<Boolean?>

    @GET("notimgmt/api/v2/notimgmt/users/{groupType}/app")
    suspend fun getNotificationsByGroup(
        @Path("groupType") groupType: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<NotificationDto>?>

    @GET("notimgmt/api/v2/notimgmt/users/{groupType}/{vinCode}/app")
    suspend fun getNotificationsByGroupAndVin(
        @Path("groupType") groupType: String,
        @Path("vinCode") vinCode: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<List<NotificationDto>>

    @POST("notimgmt/api/v2/notimgmt/users/app/mark-notification")
    suspend fun markNotificationRead(@Body request: NotificationMarkReadRequest): BaseResponse<Unit>

    @HTTP(method = "DELETE", path = "notimgmt/api/v2/notimgmt/users/app", hasBody = true)
    suspend fun deleteNotifications(@Body notificationIds: Array<String>): BaseResponse<Unit>

    @HTTP(method = "POST", path = "notimgmt/api/v2/notimgmt/users/app/mark-seen", hasBody = true)
    suspend fun markNotificationsSeen(@Body notiIDList: Array<String>): BaseResponse<Unit>

    /**
     * Unlike deleteNotifications this sends no body; the group type in the path alone picks what
     * is removed.
     */
    @HTTP(method = "DELETE", path = "notimgmt/api/v2/notimgmt/users/{groupType}/app/delete-all")
    suspend fun deleteAllByGroup(@Path("groupType") groupType: String): BaseResponse<Unit>

    @HTTP(method = "DELETE", path = "notimgmt/api/v2/notimgmt/users/{groupType}/{vinCode}/app/delete-all")
    suspend fun deleteAllByGroupAndVin(
        @Path("groupType") groupType: String,
        @Path("vinCode") vinCode: String
    ): BaseResponse<Unit>
}
