/*
 * Declares the data contract for booking and tracking vehicle service appointments. It covers
 * listing appointments and settlements page by page, finding showrooms and service types, checking
 * available times, editing or rebooking an appointment, reading quotes, and managing pickup and
 * return transport. Most members return a Flow, getServicesByIds and getMaintenanceReminder return
 * an RxJava Single, and the rest are suspend functions, so each caller must collect, subscribe or
 * await to match. Images are uploaded through uploadImages first, and its UploadFileData results
 * are then passed into updateAppointment or rebookAppointment.
 */
package com.selnozo.companion.serviceskit.data.repository

import android.content.Context
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.serviceskit.domain.model.BillUrl
import com.selnozo.companion.serviceskit.domain.model.MaintenanceReminder
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.TransportFee
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.QuotationUrl
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface BookingServiceRepository {
    /**
     * Pages through appointments by page index and page size, the same way getSettlements does.
     */
    fun getAppointments(page: Int, pageSize: Int): Flow<List<Appointment>>
    /**
     * The image list may be null. The UploadFileData list it emits is the type that
     * updateAppointment and rebookAppointment take as serviceDetailImages.
     */
    fun uploadImages(context: Context, listImages: List<ServiceDetail.Image>?): Flow<List<UploadFileData>>
    /**
     * All ids arrive as one String rather than a list. The Single emits a single list or an error,
     * unlike the Flow members.
     */
    fun getServicesByIds(ids: String): Single<List<ServiceCenter>>

    /** Invalid when the server has no next date or mileage. */
    fun getMaintenanceReminder(): Single<Validity<MaintenanceReminder>>

    fun getRecallCampaigns(vinCode: String): Flow<List<RecallCampaign>>
    fun getRecallCampaignFaqs(): Flow<List<RecallCampaignFaq>>
    /**
     * The nullable result lets the flow emit null rather than a campaign.
     */
    fun getRecallCampaign(id: String): Flow<RecallCampaign?>
    fun getProvinceServiceTypes(provinceId: String?): Flow<List<ServiceCenter>>
    fun getServiceCategories(): Flow<List<Address>>
    fun getServiceTypesByEngine(engineType: String): Flow<List<Service>>
    fun getShowroomServicesByEngine(showroomId: String, engineType: String): Flow<List<Service>>
    fun getShowroomsByProvince(provinceId: String): Flow<List<Address>>
    /**
     * Resolves a latitude and longitude pair to a Province.
     */
    fun getNearestShowroom(latitude: Double, longitude: Double): Flow<Province>

    /**
     * The showroom id and odometer reading may be null. fromTime is a Long, and the result is a
     * plain String, not a parsed model.
     */
    fun getShowroomAvailability(
        showRoomUuid: String?,
        services: Array<Int>,
        fromTime: Long,
        odo: Double?,
    ): Flow<String>

    fun getAvailableSlots(
        centerName: String,
        data: Array<Int>,
        startTime: Long,
        endTime: Long,
    ): Flow<List<TimeSlot>>

    /**
     * Searches within the startTime to endTime window. All four location inputs are nullable, so a
     * caller can search by province, showroom, coordinates or any mix of them.
     */
    fun getAvailableSlotsByLocation(
        provinceId: String?,
        showroomUuid: String?,
        latitude: Double?,
        longitude: Double?,
        serviceTypes: Array<Int>,
        startTime: Long,
        endTime: Long,
    ): Flow<List<TimeSlot>>

    fun getShowroomsNearby(
        provinceId: String?,
        districtId: String?,
        lat: Double?,
        lng: Double?,
        serviceTypes: Array<Int>,
    ): Flow<List<ServiceCenter>>

    /**
     * Takes the same location and time inputs as getAvailableTimeSlots, but is tied to an existing
     * appointmentId and does not take an odometer reading.
     */
    fun checkAvailableShowrooms(
        appointmentId: String,
        services: Array<Int>,
        fromTime: Long,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?,
    ): Flow<String>

    fun getAppointmentDetail(appointmentId: String): Flow<BillUrl>

    /**
     * A Flow of Unit carries no data, so collectors only learn that the call completed or failed.
     */
    fun getAppointmentProgress(appointmentId: String): Flow<Unit>
    /**
     * This is a suspend call that returns a single result rather than a Flow, so callers get no
     * further emissions.
     */
    suspend fun loadAppointment(appointmentId: String): AppointmentTracking

    /**
     * The images passed here should already be uploaded, since the parameter takes UploadFileData
     * rather than ServiceDetail.Image.
     */
    fun updateAppointment(
        appointmentId: String,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<ServiceDto>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<UploadFileData>?,
    ): Flow<Unit>

    /**
     * Like loadAppointment, this suspends once and returns a single result.
     */
    suspend fun getAppointmentStatus(appointmentId: String): Appointment

    fun observeAppointment(appointmentId: String): Flow<Unit>

    fun getAppointmentQuotes(appointmentId: String): Flow<PaymentInfo>
    fun getQuotationDetail(quotationId: String): Flow<Unit>
    fun getQuotationItems(quotationId: String): Flow<Unit>
    fun observeQuotation(quotationId: String): Flow<QuotationUrl>

    fun getAvailableTimeSlots(
        services: Array<Int>,
        fromTime: Long,
        odo: Double?,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<String>

    fun changeAppointmentTime(
        appointmentId: String,
        showRoomUuid: String?,
        services: Array<Int>,
        fromTime: Long
    ): Flow<String>

    /**
     * Takes the same edit fields as updateAppointment, but both the old and new appointment ids
     * are nullable.
     */
    fun rebookAppointment(
        oldAppointmentId: String?,
        newAppointmentId: String?,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<ServiceDto>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<UploadFileData>?
    ): Flow<Unit>

    fun getSettlements(page: Int, pageSize: Int): Flow<List<Appointment>>
    fun getSettlementDetail(settlementId: String): Flow<Unit>
    fun getSettlementItems(settlementId: String): Flow<QuotationUrl>
    fun getSettlementSummary(settlementId: String): Flow<Unit>

    /**
     * The pickup members suspend and accept a null appointment id and type. The OneWayInfo
     * returned here is the same type that updatePickUp takes back.
     */
    suspend fun getPickupInfo(appointmentId: String?, type: PickUpType?): OneWayInfo
    suspend fun confirmPickUpChange(appointmentId: String?, type: PickUpType?, isAccept: Boolean)
    suspend fun updatePickUp(appointmentId: String?, type: PickUpType?, info: OneWayInfo)
    suspend fun deletePickUp(appointmentId: String?, type: PickUpType?)
    /**
     * Either the pickup leg or the return leg may be null, so the fee can be computed for one leg
     * or for both.
     */
    suspend fun calculateTransportFee(pickupInfo: TransportInfoRequest?, returnInfo: TransportInfoRequest?): TransportFee
}
