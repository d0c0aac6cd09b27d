/*
 * Declares the Retrofit endpoints of the booking service: geography lookups, appointment lists and
 * details, time-slot drafts, appointment create, update and cancel, file upload, payment,
 * quotation and settlement decisions, recall campaigns, and pick-up or return legs with their
 * transport fee. Most calls are suspend functions returning a BaseResponse wrapper. The
 * service-centers-by-ids and maintenance-reminder calls instead return RxJava Singles, so callers
 * use both coroutines and Rx. Appointment write calls carry a 30000 ms WriteTimeout annotation and
 * file upload carries 180000 ms, longer than the calls without one.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.request.CancelAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.CreateAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotMobileServiceRequest
import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotServiceCenterRequest
import com.selnozo.companion.serviceskit.domain.request.PickUpInfoRequest
import com.selnozo.companion.serviceskit.domain.request.ServiceCenterIdsRequest
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotMobileServiceRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotServiceCenterRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateServiceCenterAppointmentRequest
import com.selnozo.companion.serviceskit.domain.response.AppointmentDto
import com.selnozo.companion.serviceskit.domain.response.AppointmentTrackingDto
import com.selnozo.companion.serviceskit.domain.response.BillUrlDto
import com.selnozo.companion.serviceskit.domain.response.MaintenanceReminderDto
import com.selnozo.companion.serviceskit.domain.response.RecallCampaignDto
import com.selnozo.companion.serviceskit.domain.response.RecallCampaignFaqsResponse
import com.selnozo.companion.serviceskit.domain.response.RecallCampaignsResponse
import com.selnozo.companion.serviceskit.domain.response.DistrictDto
import com.selnozo.companion.serviceskit.domain.response.PaymentInfoDto
import com.selnozo.companion.serviceskit.domain.response.PickUpInfoDto
import com.selnozo.companion.serviceskit.domain.response.ProvinceDto
import com.selnozo.companion.serviceskit.domain.response.QuotationUrlDto
import com.selnozo.companion.serviceskit.domain.response.ServiceCenterDto
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import com.selnozo.companion.serviceskit.domain.response.TimeSlotDto
import com.selnozo.companion.serviceskit.domain.response.TimeSlotReservationDto
import com.selnozo.companion.serviceskit.domain.response.TransportFeeDto
import com.selnozo.companion.serviceskit.domain.response.UploadFileDto
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are relative, so the Retrofit instance's base URL is put in front of each. Versions differ
 * per endpoint: create, update, tracking, pick-up and transport-fee use v3, upload has no version,
 * and the rest use v1, so an edited path must keep its own version. An Array<Int> serviceTypes
 * query is sent as one repeated serviceTypes parameter per element. Null query values are left out
 * of the URL. approveSettlement and rejectSettlement declare no return type, so their response
 * body is not read. cancelAppointment uses the HTTP annotation with hasBody because Retrofit's
 * DELETE annotation does not accept a body.
 */
interface BookingServiceApi {

    /**
     * Fetches the list of districts
     *
     * @param uuid
     * @return list of districts
     */
    @GET("ccarbookingservice/api/v1/c-app/geographical/get-list-district/{uuid}")
    suspend fun getDistrictList(@Path("uuid") uuid: String): BaseResponse<List<DistrictDto>>

    /**
     * Fetches the list of provinces
     *
     * @return list of provinces
     */
    @GET("ccarbookingservice/api/v1/c-app/geographical/get-list-province")
    suspend fun getProvinceList(): BaseResponse<List<ProvinceDto>>

    /**
     *  Get list upcoming appointments
     *  @param pageIndex Page number
     *  @param pageSize Page size
     */
    @GET("ccarbookingservice/api/v1/c-app/appointment/get-list-upcoming")
    suspend fun getUpcomingAppointments(
            @Query("page") pageIndex: Int,
            @Query("size") pageSize: Int
    ): BaseResponse<List<AppointmentDto>>

    /**
     *  Get list history appointments
     *  @param pageIndex Page number
     *  @param pageSize Page size
     */
    @GET("ccarbookingservice/api/v1/c-app/appointment/get-list-history")
    suspend fun getHistoryAppointments(
            @Query("page") pageIndex: Int,
            @Query("size") pageSize: Int
    ): BaseResponse<List<AppointmentDto>>

    /**
     *  Get detail of an appointment
     */
    @GET("ccarbookingservice/api/v1/c-app/appointment/get-detail/{appointmentId}")
    suspend fun getAppointmentDetail(@Path("appointmentId") appointmentId: String): BaseResponse<AppointmentDto>

    /**
     * Get tracking appointment
     */
    @GET("ccarbookingservice/api/v3/c-app/appointment/tracking/{appointmentId}")
    suspend fun getAppointmentTracking(@Path("appointmentId") appointmentId: String): BaseResponse<AppointmentTrackingDto>

    /**
     *  Get detail link of a quotation
     */
    @GET("ccarbookingservice/api/v1/c-app/quotation/get-detail-link/{quotationId}")
    suspend fun getQuotationDetailLink(@Path("quotationId") id: String): BaseResponse<QuotationUrlDto?>

    /**
     *  Get detail link of a settlement
     */
    @GET("ccarbookingservice/api/v1/c-app/settlement/get-detail-link/{settlementId}")
    suspend fun getSettlementDetailLink(@Path("settlementId") settlementId: String): BaseResponse<QuotationUrlDto?>

    /**
     * Book appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/v3/c-app/appointment/create")
    suspend fun createAppointment(@Body params: CreateAppointmentRequest): BaseResponse<Unit?>

    /**
     * Update a service center appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @PUT("ccarbookingservice/api/v3/c-app/appointment/update")
    suspend fun updateServiceCenterAppointment(@Body params: UpdateServiceCenterAppointmentRequest): BaseResponse<Unit?>

    /**
     * Update reserved timeslot for normal service center appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/v1/c-app/appointment/update-draft")
    suspend fun updateServiceCenterDraft(@Body params: UpdateReservedTimeSlotServiceCenterRequest): BaseResponse<TimeSlotReservationDto?>

    /**
     * Reserved timeslot for normal service center appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/v1/c-app/appointment/draft")
    suspend fun draftServiceCenterReservation(@Body params: ReserveTimeSlotServiceCenterRequest): BaseResponse<TimeSlotReservationDto?>

    /**
     * Reserved timeslot for mobile service appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/v1/c-app/appointment/mbs/draft")
    suspend fun draftMobileServiceAppointment(@Body params: ReserveTimeSlotMobileServiceRequest): BaseResponse<TimeSlotReservationDto?>

    /**
     * Update reserved timeslot for mobile service appointment
     */
    @WriteTimeout(duration = 30000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/v1/c-app/appointment/mbs/update-draft")
    suspend fun updateMobileServiceDraft(@Body params: UpdateReservedTimeSlotMobileServiceRequest): BaseResponse<TimeSlotReservationDto?>

    /**
     * Cancel appointment
     */
    @HTTP(method = "DELETE", path = "ccarbookingservice/api/v1/c-app/appointment/cancel", hasBody = true)
    suspend fun cancelAppointment(@Body request: CancelAppointmentRequest): BaseResponse<Unit?>

    /**
     * Upload File
     */
    @WriteTimeout(duration = 180000, unit = TimeUnit.MILLISECONDS)
    @POST("ccarbookingservice/api/file/upload")
    suspend fun uploadFile(@Body files: RequestBody): BaseResponse<List<UploadFileDto>>

    /**
     * Retrieve payment link
     */
    @GET("ccarbookingservice/api/v1/c-app/payment/get-payment-link/{appointmentId}")
    suspend fun getPaymentLink(@Path("appointmentId") appointmentId: String): BaseResponse<PaymentInfoDto?>

    /**
     * Retrieve payment info details
     */
    @GET("ccarbookingservice/api/v1/c-app/payment/get-detail-link/{appointmentId}")
    suspend fun getBillDetailLink(@Path("appointmentId") id: String): BaseResponse<BillUrlDto?>

    /**
     * Confirm payment success
     */
    @POST("ccarbookingservice/api/v1/c-app/payment/paid-success/{appointmentId}")
    suspend fun confirmPaymentSuccess(
            @Path("appointmentId") appointmentId: String): BaseResponse<Unit?>

    /**
     * Retrieve time slot for normal service center appointment
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-time-slot")
    suspend fun getServiceCenterTimeSlots(
            @Query("dmsShowroomUuid") showRoomUuid: String,
            @Query("serviceTypes") serviceTypes: Array<Int>,
            @Query("startTime") startTime: Long,
            @Query("endTime") endTime: Long
    ): BaseResponse<TimeSlotDto?>

    /**
     * Retrieve time slot for mobile service appointment
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/mbs/get-time-slot")
    suspend fun getMobileTimeSlots(
            @Query("provinceId") provinceId: String?,
            @Query("dmsShowroomUuid") showRoomUuid: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("serviceTypes") serviceTypes: Array<Int>,
            @Query("startTime") startTime: Long,
            @Query("endTime") endTime: Long
    ): BaseResponse<TimeSlotDto?>

    /**
     * Retrieve service centers of a province
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/list-showroom-by-province")
    suspend fun getServiceCentersByProvince(@Query("provinceId") provinceId: String?): BaseResponse<List<ServiceCenterDto>?>

    /**
     * Retrieve available service center for service appointment
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/get-list-by-location")
    suspend fun getServiceCentersByLocation(
            @Query("provinceId") provinceId: String?,
            @Query("districtUuid") districtUuid: String?,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?,
            @Query("serviceTypes") serviceTypes: Array<Int>
    ): BaseResponse<List<ServiceCenterDto>?>

    /**
     * Find province by location
     */
    @GET("ccarbookingservice/api/v1/c-app/geographical/find-province-by-location")
    suspend fun findProvinceByLocation(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
    ): BaseResponse<ProvinceDto?>

    /**
     * Retrieve supported services of a mobile service center
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/mbs/services/{showroomId}")
    suspend fun getShowroomServices(
            @Path("showroomId") showroomId: String,
            @Query("engineType") engineType: String
    ): BaseResponse<List<ServiceDto>?>

    /**
     * Retrieve supported mobile services
     */
    @GET("ccarbookingservice/api/v1/c-app/showroom/mbs/services")
    suspend fun getServices(@Query("engineType") engineType: String): BaseResponse<List<ServiceDto>?>

    /**
     * Retrieve detail information of list of service center by there ids
     */
    @POST("ccarbookingservice/api/v1/c-app/showroom/get-list-by-service-center-id")
    fun getServiceCentersByIds(@Body request: ServiceCenterIdsRequest): Single<BaseResponse<List<ServiceCenterDto>?>>

    /**
     * Next maintenance due date and mileage of the selected vehicle
     */
    @GET("ccarbookingservice/api/v1/c-app/maintenance/get-reminder")
    fun getMaintenanceReminder(): Single<BaseResponse<MaintenanceReminderDto?>>

    /**
     * Recall campaigns of a vehicle
     */
    @GET("ccarbookingservice/api/v1/c-app/recall-campaign/get-list/{vinCode}")
    suspend fun getRecallCampaigns(@Path("vinCode") vinCode: String): BaseResponse<RecallCampaignsResponse?>

    /**
     * Questions and answers about recall campaigns
     */
    @GET("ccarbookingservice/api/v1/c-app/recall-campaign/get-faqs")
    suspend fun getRecallCampaignFaqs(): BaseResponse<RecallCampaignFaqsResponse?>

    /**
     * One recall campaign
     */
    @GET("ccarbookingservice/api/v1/c-app/recall-campaign/get-detail/{id}")
    suspend fun getRecallCampaignDetail(@Path("id") id: String): BaseResponse<RecallCampaignDto?>

    /**
     * Approves a quotation
     */
    @PUT("ccarbookingservice/api/v1/c-app/quotation/approve/{quotationId}")
    suspend fun approveQuotation(@Path("quotationId") quotationId: String): BaseResponse<Unit?>

    /**
     * Rejects a quotation
     */
    @PUT("ccarbookingservice/api/v1/c-app/quotation/reject/{quotationId}")
    suspend fun rejectQuotation(@Path("quotationId") quotationId: String): BaseResponse<Unit?>

    /**
     * Approves a settlement
     */
    @PUT("ccarbookingservice/api/v1/c-app/settlement/approve/{settlementId}")
    suspend fun approveSettlement(@Path("settlementId") settlementId: String)

    /**
     * Rejects a settlement
     */
    @PUT("ccarbookingservice/api/v1/c-app/settlement/reject/{settlementId}")
    suspend fun rejectSettlement(@Path("settlementId") settlementId: String)

    /**
     * Pick-up (or return) leg of an appointment
     */
    @GET("ccarbookingservice/api/v3/c-app/appointment/pick-up/{appointmentId}")
    suspend fun getPickupInfo(@Path("appointmentId") appointmentId: String?, @Query("type") type: PickUpType?): BaseResponse<PickUpInfoDto>

    /**
     * Accepts (CONFIRM) or rejects (REJECT) the change the service center made to a leg
     */
    @PUT("ccarbookingservice/api/v3/c-app/appointment/pick-up/{appointmentId}/confirm")
    suspend fun confirmPickUpChange(
            @Path("appointmentId") appointmentId: String?,
            @Query("type") type: PickUpType?,
            @Query("confirmType") confirmType: String,
            @Query("note") note: String
    ): BaseResponse<Unit?>

    /**
     * Sends the PickUpInfoRequest body with PUT to the same path that getPickupInfo reads and
     * deletePickUp removes, so only the HTTP method tells these three calls apart. The type query
     * picks the pick-up or return leg; when it is null, Retrofit omits it from the URL.
     * appointmentId is declared nullable but fills a path segment, and Retrofit throws
     * IllegalArgumentException for a null path value, so callers must pass a real id.
     */
    @PUT("ccarbookingservice/api/v3/c-app/appointment/pick-up/{appointmentId}")
    suspend fun updatePickUp(@Path("appointmentId") appointmentId: String?, @Query("type") type: PickUpType?, @Body params: PickUpInfoRequest): BaseResponse<Unit?>

    /**
     * Removes a leg with DELETE through the generic HTTP annotation. No body is sent; the reason
     * travels as a query parameter, and Retrofit URL-encodes it, so spaces and other free text
     * reach the server intact. As with updatePickUp, a null appointmentId fails in Retrofit before
     * any request is made, while a null type is simply left out of the query string.
     */
    @HTTP(method = "DELETE", path = "ccarbookingservice/api/v3/c-app/appointment/pick-up/{appointmentId}")
    suspend fun deletePickUp(@Path("appointmentId") appointmentId: String?, @Query("type") type: PickUpType?, @Query("reason") reason: String): BaseResponse<Unit?>

    /**
     * Transport fee of the given legs (each request carries its PICKUP_TRIP / RETURN_TRIP type)
     */
    @POST("ccarbookingservice/api/v3/c-app/appointment/transport-fee")
    suspend fun calculateTransportFee(@Body params: List<TransportInfoRequest>): BaseResponse<TransportFeeDto>
}
