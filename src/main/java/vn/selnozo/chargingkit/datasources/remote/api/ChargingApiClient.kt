/*
 * Declares the charging backend's HTTP calls for Retrofit: station search and booking, sessions
 * and history, bills, reminders, notification settings, and the GSM, smart socket and GL
 * start-charging flows. Most calls return RxJava3 Single or Completable, while the station search
 * filter and feedback calls are suspend functions for coroutine callers. Calls that return data
 * wrap it in BaseResponse. List calls take page and size query values, which the GL history source
 * supplies starting from page 0. Paths with a leading slash resolve from the host root, and those
 * without one resolve against the base URL's path.
 */
package vn.selnozo.chargingkit.datasources.remote.api

import vn.selnozo.chargingkit.datasources.remote.models.RemoteSmartSocketSessionInfo

import vn.selnozo.chargingkit.datasources.remote.models.RemoteSmartSocketChargingResponse

import vn.selnozo.chargingkit.repositories.request.SmartSocketChargingRequest

import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingCancelFee
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingChargingStation
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingSuccess
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingBillDetail
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingNotificationSetting
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingReminder
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStation
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationTime
import vn.selnozo.chargingkit.datasources.remote.models.RemoteChargingStationsStatus
import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMChargingSessionInfo
import vn.selnozo.chargingkit.datasources.remote.models.RemoteGSMStartChargingResponse
import vn.selnozo.chargingkit.datasources.remote.models.RemotePolicy
import vn.selnozo.chargingkit.datasources.remote.models.RemoteProblemReport
import vn.selnozo.chargingkit.datasources.remote.models.RemoteProvince
import vn.selnozo.chargingkit.datasources.remote.models.RemoteStationSearchFilter
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingContracts
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingCurrentSession
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingHistory
import vn.selnozo.chargingkit.datasources.remote.models.gl.RemoteGLChargingStationDetail
import vn.selnozo.chargingkit.datasources.remote.models.request.ChargingPaymentSuccessRequest
import vn.selnozo.chargingkit.datasources.remote.models.request.RemoteRequestChargingAvailability
import vn.selnozo.chargingkit.datasources.remote.models.request.RequestSearchChargingStation
import vn.selnozo.chargingkit.repositories.request.BookStationRequest
import vn.selnozo.chargingkit.repositories.request.ChargingNotificationSettingRequest
import vn.selnozo.chargingkit.repositories.request.ChargingReminderRequest
import vn.selnozo.chargingkit.repositories.request.ChargingScheduleSettingRequest
import vn.selnozo.chargingkit.repositories.request.ChargingStationsStatusRequest
import vn.selnozo.chargingkit.repositories.request.GSMStartChargingRequest
import vn.selnozo.chargingkit.repositories.request.SearchBookingRequest
import vn.selnozo.chargingkit.repositories.request.gl.GLGetChargingStationDetailRequest
import vn.selnozo.chargingkit.repositories.request.gl.GLStartChargingRequest

/**
 * Each member is only a declaration that Retrofit turns into a request. Single and Completable
 * calls send nothing until they are subscribed.
 */
interface ChargingApiClient {

    @POST("/ccarcharging/api/v1/stations/booking/orders")
    fun createStationBooking(
        @Body bookingStationRequest: BookStationRequest
    ): Single<BaseResponse<RemoteBookingSuccess>>

    @POST("/ccarcharging/api/v1/charging-schedules")
    fun setChargingSchedule(
        @Body chargingSchedule: ChargingScheduleSettingRequest
    ): Completable

    /**
     * The booking id is sent as the bookingId query value, even though the parameter is named
     * params.
     */
    @GET("/ccarcharging/api/v1/policies")
    fun getBookingPolicy(
        @Query("bookingId") params: String,
        @Query("type") type: String
    ): Single<BaseResponse<RemotePolicy>>

    /**
     * This POST is used as a read: the status request goes in the body and a list of station
     * statuses comes back.
     */
    @POST("/ccarcharging/api/v1/stations/location-info")
    fun getStationsStatus(
        @Body request: ChargingStationsStatusRequest
    ): Single<BaseResponse<List<RemoteChargingStationsStatus>>>

    @GET("/ccarcharging/api/v1/geolocations/districts")
    fun getDistricts(
        @Query("province") provinceKey: String,
    ): Single<BaseResponse<List<String>>>

    @GET("/ccarcharging/api/v1/charging-sessions/{sessionId}/problems")
    fun getChargingProblems(
        @Path("sessionId") params: String
    ): Single<BaseResponse<RemoteProblemReport>>

    /**
     * With no leading slash, Retrofit appends this path to the base URL's path instead of starting
     * from the host root. The matching setter further down is written the same way.
     */
    @GET("ccarcharging/api/v1/charging/notification/setting")
    fun getNotificationSetting(): Single<BaseResponse<RemoteChargingNotificationSetting>>

    @GET("/ccarcharging/api/v1/geolocations/provinces")
    fun getProvinces(): Single<BaseResponse<List<RemoteProvince>>>

    @GET("ccarcharging/api/v1/gsm/sessions")
    fun getGsmChargingSessions(): Single<BaseResponse<List<RemoteGSMChargingSessionInfo>>>

    @GET("ccarcharging/api/v1/gsm/sessions/{id}")
    fun getGsmChargingSession(
        @Path("id") id: String,
    ): Single<BaseResponse<RemoteGSMChargingSessionInfo>>

    @GET("/ccarcharging/api/v1/charging-sessions/{orderId}")
    fun getChargingSession(
        @Path("orderId") orderId: String,
    ): Single<BaseResponse<RemoteBookingChargingStation>>

    @GET("/ccarcharging/api/v1/stations/booking/orders/{orderId}/cancel-checking")
    fun getBookingCancelFee(
        @Path("orderId") orderId: String
    ): Single<BaseResponse<RemoteBookingCancelFee>>

    /**
     * This is the same bill endpoint the battery leasing client uses, read here into a charging
     * bill model. The caller supplies type.
     */
    @GET("/ccarpayment/api/v2/bills/{billId}")
    fun getChargingBillDetail(
        @Path("billId") billId: String,
        @Query("type") type: String
    ): Single<BaseResponse<RemoteChargingBillDetail>>

    @POST("/ccarcharging/api/v1/charging/home-charging")
    fun startHomeCharging(): Completable

    @POST("ccarcharging/api/v3/charging/stations")
    fun getGlStationDetail(
        @Body request: GLGetChargingStationDetailRequest
    ): Single<BaseResponse<RemoteGLChargingStationDetail>>

    /**
     * The defaults let callers skip paging and get page 0 with 20 stations. The search criteria go
     * in the body.
     */
    @POST("/ccarcharging/api/v1/stations/search")
    fun getChargingStationsByLocation(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20,
        @Body request: RequestSearchChargingStation
    ): Single<BaseResponse<List<RemoteChargingStation>>>

    /**
     * This path sits under /ccarpayment. The Completable tells the caller only whether the server
     * accepted the confirmation.
     */
    @POST("/ccarpayment/api/v1/bills/capp/pay-success")
    fun confirmPaymentSuccess(
        @Body request: ChargingPaymentSuccessRequest
    ): Completable

    @POST("ccarcharging/api/v1/smart-socket/start-charging")
    fun startSmartSocketCharging(
        @Body request: SmartSocketChargingRequest
    ): Single<BaseResponse<RemoteSmartSocketChargingResponse>>

    @GET("ccarcharging/api/v1/smart-socket/sessions")
    fun getSmartSocketSessions(): Single<BaseResponse<List<RemoteSmartSocketSessionInfo>>>

    @GET("ccarcharging/api/v1/smart-socket/sessions/{id}")
    fun getSmartSocketSession(
        @Path("id") id: String,
    ): Single<BaseResponse<RemoteSmartSocketSessionInfo>>

    @POST("ccarcharging/api/v1/gsm/start-charging")
    fun startGsmCharging(
        @Body request: GSMStartChargingRequest
    ): Single<BaseResponse<RemoteGSMStartChargingResponse>>

    /**
     * cancelBooking and updateBooking address an order by its id in the path. DELETE cancels it,
     * while PUT sends the same BookStationRequest type that createStationBooking uses.
     */
    @DELETE("/ccarcharging/api/v1/stations/booking/orders/{orderId}")
    fun cancelBooking(
        @Path("orderId") orderID: String
    ): Completable

    /**
     * GLChargingHistoryDataSource calls this with size 20 and pages counted from 0. It reads the
     * total record count from the response metadata, not from data.
     */
    @GET("ccarcharging/api/v1/charging-history")
    fun getChargingHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<BaseResponse<List<RemoteGLChargingHistory>>>

    /**
     * This POST carries the search filter in the body, with page and size as required query
     * values.
     */
    @POST("/ccarcharging/api/v1/gsm/charging-history")
    fun getGsmChargingHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body request: SearchBookingRequest,
    ): Single<BaseResponse<List<RemoteBookingChargingStation>>>

    @POST("ccarcharging/api/v1/charging/start")
    fun startGlCharging(
        @Body request: GLStartChargingRequest
    ): Completable

    @PUT("/ccarcharging/api/v1/stations/booking/orders/{orderId}")
    fun updateBooking(
        @Path("orderId") orderId: String,
        @Body bookingStationRequest: BookStationRequest
    ): Completable

    /**
     * This POST is used as a query: the availability request goes in the body and a list of
     * station times comes back.
     */
    @POST("/ccarcharging/api/v1/stations/booking/orders/availability")
    fun checkChargingAvailability(
        @Body req: RemoteRequestChargingAvailability
    ): Single<BaseResponse<List<RemoteChargingStationTime>>>

    /**
     * As a suspend function it returns the BaseResponse directly, and failures reach the coroutine
     * as thrown exceptions instead of an Rx error.
     */
    @GET("/ccarcharging/api/v1/setting/station-search-filter")
    suspend fun getStationSearchFilter(): BaseResponse<RemoteStationSearchFilter>

    /**
     * The caller builds the RequestBody and its media type. The value fills the sessionId segment,
     * though the parameter is named bookingId.
     */
    @POST("/ccarcharging/api/v1/charging-sessions/{sessionId}/problems")
    fun reportChargingProblem(
        @Path("sessionId") bookingId: String,
        @Body requestBody: RequestBody
    ): Completable

    /**
     * This endpoint is the same as searchChargingSessionsByStatus below, with the same parameters.
     * This one defaults to page 0 and size 10, while the other requires both.
     */
    @POST("/ccarcharging/api/v1/charging-sessions/search")
    fun getBookingListByStatus(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10,
        @Body request: SearchBookingRequest
    ): Single<BaseResponse<List<RemoteBookingChargingStation>>>

    @POST("/ccarcharging/api/v1/charging-sessions/search")
    fun searchChargingSessionsByStatus(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body request: SearchBookingRequest,
    ): Single<BaseResponse<List<RemoteBookingChargingStation>>>

    /**
     * With no return type, the response body is ignored, and only a thrown exception tells the
     * caller the call failed.
     */
    @POST("/ccarcharging/api/v1/setting/station-search-filter")
    suspend fun setStationSearchFilter(
        @Body request: RemoteStationSearchFilter
    )

    /**
     * Like reportChargingProblem, the body is a RequestBody the caller builds.
     */
    @POST("/ccarcharging/api/v1/stations/feedback")
    suspend fun submitFeedback(
        @Body files: RequestBody
    )
    
    @POST("ccarcharging/api/v1/charging/notification/setting")
    fun setNotificationSetting(
        @Body notificationSetting: ChargingNotificationSettingRequest
    ): Completable


    /**
     * Confirms a charging start that waits on the user. The shipped code dropped this call with
     * its unused use case; the path is the local stand-in's.
     */
    @POST("/ccarcharging/api/v1/charging/transactions/{transactionId}/confirm")
    fun confirmStartCharging(@Path("transactionId") transactionId: String): Completable

    /** data is the id of the transaction waiting for confirmation. */
    @GET("/ccarcharging/api/v1/charging/transactions/confirming")
    fun getConfirmingTransactionId(): Single<BaseResponse<String>>

    /**
     * The reminder calls share one path: GET reads the reminder, POST sets it, and DELETE removes
     * one by the id in the path.
     */
    @GET("/ccarcharging/api/v1/charging-reminders")
    fun getChargingReminder(): Single<BaseResponse<RemoteChargingReminder>>

    @POST("/ccarcharging/api/v1/charging-reminders")
    fun setChargingReminder(@Body request: ChargingReminderRequest): Completable

    @DELETE("/ccarcharging/api/v1/charging-reminders/{reminderId}")
    fun removeChargingReminder(@Path("reminderId") reminderId: String): Completable

    /**
     * GL: the user's charging contract (status, created time, file, links, size). The path is
     * the stand-in's, next to the other GL charging calls.
     */
    @GET("ccarcharging/api/v1/charging/contracts")
    fun getGlChargingContracts(): Single<BaseResponse<RemoteGLChargingContracts>>

    /** GL: the session now running; data is null when none is. */
    @GET("ccarcharging/api/v1/charging/sessions/current")
    fun getGlCurrentSession(): Single<BaseResponse<RemoteGLChargingCurrentSession>>

    /** GL: the current session with its final figures once charging has completed. */
    @GET("ccarcharging/api/v1/charging/sessions/current/full")
    fun getGlFullySession(): Single<BaseResponse<RemoteGLChargingCurrentSession>>
}
