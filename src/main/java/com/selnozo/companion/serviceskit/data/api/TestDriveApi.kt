/*
 * Declares the test-drive booking endpoints. Vehicle models, showrooms, provinces and time slots
 * supply what a caller needs to pick a slot, and further calls then create, list, reschedule,
 * update and cancel appointments. Several paths are declared more than once, either as a suspend
 * function and an RxJava Single, or once per response type. For example, get-list-upcoming is
 * decoded both as a plain list and as a GlTestDriveContentAppointmentDto. Write calls carry a
 * 30-second write limit and return BaseResponse<Unit>, so only the envelope matters.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveMetaData
import com.selnozo.companion.serviceskit.domain.request.CreateTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.CreateGlTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlCancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlTestDriveUpdateInfoRequest
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.RescheduleGlTestDriveAppointmentRequest
import com.selnozo.companion.serviceskit.domain.response.ProvinceDto
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterTestDriveDto
import com.selnozo.companion.serviceskit.domain.response.TestDriveAppointmentDto
import com.selnozo.companion.serviceskit.domain.response.TestDriveVehicleDto
import com.selnozo.companion.serviceskit.domain.response.TimeSlotDto
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriveContentAppointmentDto
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriveServiceCenterDto
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTestDriverAppointmentDetailsDto
import com.selnozo.companion.serviceskit.domain.response.gltestdrive.GlTimeSlotDto
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TestDriveApi {

    @GET("ccartestdrivemobileservice/api/v1/c-app/vehicle-model/get-all")
    suspend fun getVehicleModels(): BaseResponse<List<TestDriveVehicleDto>>

    @GET("ccartestdrivemobileservice/api/v1/c-app/vehicle/get-all")
    suspend fun getVehicles(): BaseResponse<List<TestDriveVehicleDto>>

    /**
     * vehicleId, page and size default to null, and Retrofit drops null query values. For example,
     * a call with only latitude and longitude sends just those two. latitude and longitude have no
     * default, so they must always be passed, though they may be null.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/showroom/get-list")
    suspend fun getGlServiceCenters(
        @Query("vehicleModelId")
        vehicleId: String? = null,
        @Query("page")
        page: Int? = null,
        @Query("size")
        size: Int? = null,
        @Query("latitude")
        latitude: Double?,
        @Query("longitude")
        longitude: Double?
    ): BaseResponse<List<GlTestDriveServiceCenterDto>>

    @GET("ccartestdrivemobileservice/api/v1/c-app/geographical/get-list-province")
    suspend fun getProvinces(): BaseResponse<List<ProvinceDto>>

    /**
     * Uses the same path as getTimeSlotsInRange. Without startTime and endTime, the reply is
     * decoded as a list of GlTimeSlotDto rather than as one TimeSlotDto.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/showroom/get-time-slot")
    suspend fun getTimeSlots(
        @Query("vehicleModelId")
        vehicleId: String,
        @Query("showroomId")
        showroomCode: String,
    ): BaseResponse<List<GlTimeSlotDto>>

    /**
     * startTime and endTime are sent as plain Long numbers, so the caller and the server must
     * agree on their unit.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/showroom/get-time-slot")
    suspend fun getTimeSlotsInRange(
        @Query("vehicleModelId")
        vehicleId: String,
        @Query("showroomId")
        showroomId: String,
        @Query("startTime")
        startTime: Long,
        @Query("endTime")
        endTime: Long
    ): BaseResponse<TimeSlotDto>

    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccartestdrivemobileservice/api/v1/c-app/appointment/create")
    suspend fun createGlAppointment(@Body params: CreateGlTestDriveAppointmentRequest): BaseResponse<Unit>

    /**
     * Uses the same path as getGlAppointmentDetails; the two differ only in the DTO the reply is
     * decoded into.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-detail/{appointmentId}")
    suspend fun getAppointmentDetail(@Path(value = "appointmentId") appointmentId: String): BaseResponse<TestDriveAppointmentDto>

    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-upcoming")
    suspend fun getUpcomingAppointments(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<List<TestDriveAppointmentDto>>

    /**
     * This is the RxJava twin of getUpcomingAppointments, and the request is made only when the
     * Single is subscribed.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-upcoming")
    fun getUpcomingAppointmentList(
        @Query("page")
        pageIndex: Int,
        @Query("size")
        pageSize: Int
    ): Single<BaseResponse<List<TestDriveAppointmentDto>>>

    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-history")
    suspend fun getHistoryAppointments(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<List<TestDriveAppointmentDto>>

    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @PUT("ccartestdrivemobileservice/api/v1/c-app/appointment/update")
    suspend fun updateAppointment(@Body params: UpdateTestDriveAppointmentRequest): BaseResponse<Unit>

    /**
     * Unlike updateAppointment, which sends a PUT to a fixed path, this call POSTs a
     * RescheduleGlTestDriveAppointmentRequest with the appointment id in the path.
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccartestdrivemobileservice/api/v1/c-app/appointment/update/{appointmentId}")
    suspend fun rescheduleAppointment(
        @Path("appointmentId") appointmentId: String,
        @Body params: RescheduleGlTestDriveAppointmentRequest
    ): BaseResponse<Unit>

    /**
     * Goes to the ccarusermgnt auth0 account path instead of the test-drive service.
     */
    @PUT("ccarusermgnt/api/v1/auth0/account/profile")
    suspend fun updateProfile(@Body glTestDriveUpdateInfoRequest: GlTestDriveUpdateInfoRequest): BaseResponse<Unit>

    @GET("ccartestdrivemobileservice/api/v1/c-app/meta-data/get-list")
    suspend fun getTestDriveMetaData(): BaseResponse<GlTestDriveMetaData>

    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-detail/{appointmentId}")
    suspend fun getGlAppointmentDetails(@Path(value = "appointmentId") appointmentId: String): BaseResponse<GlTestDriverAppointmentDetailsDto>

    /**
     * Sends the DELETE without a body; use cancelAppointmentWithBody when a
     * GlCancelAppointmentRequest must go along with it.
     */
    @DELETE("ccartestdrivemobileservice/api/v1/c-app/appointment/cancel/{appointmentId}")
    suspend fun cancelAppointment(@Path(value = "appointmentId") appointmentId: String): BaseResponse<Unit>

    @HTTP(method = "DELETE", path = "ccartestdrivemobileservice/api/v1/c-app/appointment/cancel/{appointmentId}", hasBody = true)
    suspend fun cancelAppointmentWithBody(
        @Path(value = "appointmentId") appointmentId: String,
        @Body body: GlCancelAppointmentRequest
    ): BaseResponse<Unit>

    /**
     * Posts to the same create path as createGlAppointment, differing only in the request type.
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccartestdrivemobileservice/api/v1/c-app/appointment/create")
    suspend fun createTestDriveAppointment(@Body params: CreateTestDriveAppointmentRequest): BaseResponse<Unit>

    /**
     * Decodes get-list-upcoming into GlTestDriveContentAppointmentDto, rather than into the
     * List<TestDriveAppointmentDto> that getUpcomingAppointments uses for the same path.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-upcoming")
    suspend fun getUpcomingGlAppointments(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<GlTestDriveContentAppointmentDto>

    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-upcoming")
    fun getUpcomingGlAppointmentList(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): Single<BaseResponse<GlTestDriveContentAppointmentDto>>

    @GET("ccartestdrivemobileservice/api/v1/c-app/appointment/get-list-cancel")
    suspend fun getCancelledGlAppointments(
        @Query("page") pageIndex: Int,
        @Query("size") pageSize: Int
    ): BaseResponse<GlTestDriveContentAppointmentDto>

    /**
     * All four filters are nullable and are left out of the query when null. A search can
     * therefore go by province alone or by position alone.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/showroom/search")
    suspend fun searchServiceCenters(
        @Query("vehicleModelId")
        vehicleId: String?,
        @Query("provinceId")
        provinceId: String?,
        @Query("latitude")
        latitude: Double?,
        @Query("longitude")
        longitude: Double?
    ): BaseResponse<List<ServiceCenterTestDriveDto>>

    /**
     * Returns a Boolean in the BaseResponse for a single slot id.
     */
    @GET("ccartestdrivemobileservice/api/v1/c-app/showroom/check-available-slot")
    suspend fun checkSlotAvailable(@Query("slotId") timeSlotId: String): BaseResponse<Boolean>
}
