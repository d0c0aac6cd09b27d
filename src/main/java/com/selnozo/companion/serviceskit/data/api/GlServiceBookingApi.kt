/*
 * Declares the booking endpoints for service centers and mobile service. These cover finding
 * centers and time slots, creating, updating and cancelling appointments, listing and reading
 * bookings, loading metadata and uploading images. Every method carries 30-second connect and read
 * timeouts, and a 30-second write timeout except the image upload. Center and mobile bookings each
 * have their own create request type, reused for updates, with the booking id in the path for
 * updates, cancels and detail reads. All methods are suspend functions except
 * getServiceCenterDetail, which returns a Single.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.ConnectTimeout
import com.selnozo.companion.corenetwork.qualifier.ReadTimeout
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.serviceskit.domain.request.global.service.GlCancelBookingRequest
import com.selnozo.companion.serviceskit.domain.request.global.service.GlMobileServiceCreateRequest
import com.selnozo.companion.serviceskit.domain.request.global.service.GlServiceCenterCreateRequest
import com.selnozo.companion.serviceskit.domain.response.global.service.GlBookingItemDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceBookingDetailDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceCenterDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceCenterMapDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceDataDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlTimeSlotDto
import com.selnozo.companion.serviceskit.domain.response.global.service.GlUploadedImageDto
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API dùng chung cho GLOBAL (lịch hẹn dịch vụ)
 */
interface GlServiceBookingApi {
    /**
     * Latitude and longitude are nullable, and a null value is dropped from the query, so the
     * request can be sent without a location.
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-list")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getServiceCenters(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): BaseResponse<List<GlServiceCenterDto>>

    /**
     * The only non-suspend method here. Its Single runs only when subscribed and reports a non-2xx
     * status through onError.
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-detail-by-code/{selnoZoId}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    fun getServiceCenterDetail(
        @Path("selnoZoId") selnoZoId: String
    ): Single<BaseResponse<GlServiceCenterMapDto>>


    /**
     * The path segment is named showroomId, but the parameter is serviceCenterId. Whatever value
     * is passed is what lands in the URL.
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/check-allow-booking/{showroomId}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun checkAllowBooking(
        @Path("showroomId") serviceCenterId: String
    ): BaseResponse<Boolean>

    /**
     * Finds mobile service slots by coordinates instead of a showroom id, and here the coordinates
     * are required. repairServices, startTime and endTime are sent as given strings, so the caller
     * owns their format.
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-time-slot-mbs")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getMobileTimeSlots(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("repairServices") repairServices: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): BaseResponse<List<GlTimeSlotDto>>

    /**
     * Uses the same service and time-window filters as getMobileTimeSlots, but keyed by
     * showroomId.
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-time-slot")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getTimeSlots(
        @Query("showroomId") showroomId: String,
        @Query("repairServices") repairServices: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String
    ): BaseResponse<List<GlTimeSlotDto>>

    /**
     * The result is BaseResponse<Any>, so its payload is untyped and left for the caller to
     * inspect or ignore.
     */
    @POST("ccarbookingservice/api/v1/c-app/appointment/create")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun createBooking(@Body params: GlServiceCenterCreateRequest): BaseResponse<Any>

    /**
     * Updates use POST, not PUT, and reuse the create request type with the booking id in the
     * path.
     */
    @POST("ccarbookingservice/api/v1/c-app/appointment/update/{booking_id}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun updateBooking(
        @Path("booking_id") bookingId: String,
        @Body params: GlServiceCenterCreateRequest
    ): BaseResponse<Any>

    /**
     * Mobile service counterpart of createBooking, with its own request type and path.
     */
    @POST("ccarbookingservice/api/v1/c-app/appointment/mbs/create")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun createMobileServiceBooking(@Body params: GlMobileServiceCreateRequest): BaseResponse<Any>

    /**
     * Mirrors updateBooking for mobile service, with the same id in the path and the mobile create
     * request as body.
     */
    @POST("ccarbookingservice/api/v1/c-app/appointment/mbs/update/{booking_id}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun updateMobileServiceBooking(
        @Path("booking_id") bookingId: String,
        @Body params: GlMobileServiceCreateRequest
    ): BaseResponse<Any>

    /**
     * Retrofit's DELETE annotation does not allow a body. The generic HTTP annotation with hasBody
     * set is needed to send the cancel request.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "ccarbookingservice/api/v1/c-app/appointment/cancel/{booking_id}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun cancelBooking(
        @Path("booking_id") bookingId: String,
        @Body request: GlCancelBookingRequest
    ): BaseResponse<Any>

    /**
     * The upcoming and history lists take the same page and size pair and return the same item
     * type.
     */
    @GET("ccarbookingservice/api/v1/c-app/appointment/get-list-upcoming")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getUpcomingBookings(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<List<GlBookingItemDto>>

    @GET("ccarbookingservice/api/v1/c-app/appointment/get-list-history")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getBookingHistory(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<List<GlBookingItemDto>>

    /**
     * Reads one booking by the same id used in the update and cancel paths.
     */
    @GET("ccarbookingservice/api/v1/c-app/appointment/get-detail/{booking_id}")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getBookingDetail(@Path("booking_id") bookingId: String): BaseResponse<GlServiceBookingDetailDto>

    /**
     * Takes no parameters, so the metadata returned is not filtered by center or booking.
     */
    @GET("ccarbookingservice/api/v1/c-app/meta-data/get-list")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(30, TimeUnit.SECONDS)
    suspend fun getServiceData(): BaseResponse<GlServiceDataDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL. serviceType=BOOKING is fixed in the URL, not passed as a parameter. The write
     * timeout is 3 * 60 = 180 seconds, six times the other methods'.
     */
    @POST("/ccarcontent/api/v1/file/tcs/upload?serviceType=BOOKING")
    @ConnectTimeout(30, TimeUnit.SECONDS)
    @ReadTimeout(30, TimeUnit.SECONDS)
    @WriteTimeout(3 * 60, TimeUnit.SECONDS)
    suspend fun uploadBookingImage(@Body file: RequestBody): BaseResponse<List<GlUploadedImageDto>>
}
