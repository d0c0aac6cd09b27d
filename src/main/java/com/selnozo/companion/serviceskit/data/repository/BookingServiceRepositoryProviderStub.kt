/*
 * Implements the booking-service repository on top of BookingServiceApi and AppSharedPreference.
 * Most reads wrap one API call in a cold flow, map the payload's DTOs to domain models, and emit
 * an empty list when the payload is null. Detail reads assert that the payload is present. Write
 * operations either delegate to helper flow builders or call the API and then emit Unit. The
 * maintenance reminder is an Rx Single that combines server data with a locally stored dismissal
 * flag, while transport fees come from fixed DTOs in the companion object rather than from the
 * API.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import android.content.Context

import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.KeySharedPref
import com.selnozo.companion.serviceskit.data.api.BookingServiceApi
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.BillUrl
import com.selnozo.companion.serviceskit.domain.model.District
import com.selnozo.companion.serviceskit.domain.model.MaintenanceReminder
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.QuotationUrl
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.domain.model.TransportFee
import com.selnozo.companion.serviceskit.domain.request.ConfirmPickUpChangeRequest
import com.selnozo.companion.serviceskit.domain.request.ConfirmType
import com.selnozo.companion.serviceskit.domain.request.DeletePickUpRequest
import com.selnozo.companion.serviceskit.domain.request.PickUpData
import com.selnozo.companion.serviceskit.domain.request.ServiceCenterIdsRequest
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.domain.request.UpdatePickUpRequest
import com.selnozo.companion.serviceskit.domain.response.TransportFeeDto
import com.selnozo.companion.serviceskit.domain.response.TransportInfoDto

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * api supplies every remote result, and prefs is read only by getMaintenanceReminder to build the
 * reminder's dismissal state.
 */
class BookingServiceRepositoryProviderStub @Inject constructor(
    private val api: BookingServiceApi,
    private val prefs: AppSharedPreference
) : BookingServiceRepository {

    /**
     * Because this is a flow builder, the API call runs again on each collection and not when the
     * method is called. A null data field becomes listOf(), so collectors never receive null.
     */
    override fun getListShowRoomByProvince(provinceId: String?): Flow<List<ServiceCenter>> = flow {
        val response = api.getListShowRoomByProvince(provinceId).data
        emit(response?.map { ServiceCenter.fromDto(it) } ?: listOf())
    }

    override fun getListProvince(): Flow<List<Address>> = flow {
        val response = api.getListProvince().data
        emit(response?.map { Province.fromDto(it) } ?: listOf())
    }

    override fun getDistricts(provinceId: String): Flow<List<Address>> = flow {
        val response = api.getDistricts(provinceId).data
        emit(response?.map { District.fromDto(it) } ?: listOf())
    }

    /**
     * A null payload yields a default Province() instead of an error, so callers must treat that
     * default as "no province found".
     */
    override fun findProvinceByLocation(latitude: Double, longitude: Double): Flow<Province> = flow {
        val response = api.findProvinceByLocation(latitude, longitude)
        emit(if (response.data == null) Province() else Province.fromDto(response.data!!))
    }

    override fun updateAppointment(
        oldAppointmentId: String?,
        newAppointmentId: String?,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<String>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<String>?,
        pickUpMyCarInfo: PickUpMyCarInfo?
    ): Flow<Any> {
        // The arguments are reordered for the helper, with serviceDetailImages passed first, so
        // adding a parameter means keeping both signatures aligned by position.
        return updateAppointmentFlow(serviceDetailImages, oldAppointmentId, newAppointmentId, contact, plateNumber, serviceTypeNote, mobileServiceAddress,
            serviceDetailMessage, pickUpMyCarInfo)
    }

    override fun getServices(engineType: String): Flow<List<Service>> = flow {
        val response = api.getServices(engineType).data
        emit(response?.map { Service.fromDto(it) } ?: listOf())
    }

    override fun getServicesByServiceCenter(showroomId: String, engineType: String): Flow<List<Service>> = flow {
        val response = api.getServicesByServiceCenter(showroomId, engineType).data
        emit(response?.map { Service.fromDto(it) } ?: listOf())
    }

    /**
     * Any missing piece among the payload, the next date or the next mileage short-circuits the
     * whole Single to Validity.Invalid instead of throwing.
     */
    override fun getMaintenanceReminder(): Single<Validity<MaintenanceReminder>> {
        return api.getMaintenanceReminder().map {
            val maintenanceReminderDto = it.data ?: return@map Validity.Invalid
            val nextDateMaintaince = maintenanceReminderDto.nextDateMaintaince ?: return@map Validity.Invalid
            val nextMileage = maintenanceReminderDto.nextMileage ?: return@map Validity.Invalid
            // vinNumber is not null-checked here and goes straight into the preference key.
            val vinNo = maintenanceReminderDto.vinNumber
            val email = prefs.getString("current_user_email") ?: ""
            // The key combines VIN, user email and next maintenance date. Dismissing the reminder
            // for one date therefore stores a flag that no longer matches once the server reports
            // a new date, and the reminder shows again.
            val key = KeySharedPref.maintenanceReminder(vinNo, email, nextDateMaintaince)
            // The reminder is only shown while the user has not dismissed it for this date
            val isClicked = prefs.getBoolean(key, false)
            // The visible flag is true only when the server says to remind and no dismissal is
            // stored. For example, isRemind=true with isClicked=true gives false.
            Validity.Valid(MaintenanceReminder(nextDateMaintaince, nextMileage, maintenanceReminderDto.isRemind && !isClicked))
        }
    }

    override fun getPaymentInfo(appointmentId: String): Flow<PaymentInfo> = flow {
        val response = api.getPaymentInfo(appointmentId).data
        // A null payload throws NullPointerException inside the flow, so collectors get an error
        // instead of an emission.
        emit(PaymentInfo.fromDto(response!!))
    }

    override fun getServiceCenterTimeSlot(showRoomUuid: String, serviceTypes: Array<Int>, from: Long, to: Long): Flow<List<TimeSlot>> = flow {
        val response = api.getServiceCenterTimeSlot(showRoomUuid, serviceTypes, from, to).data
        // Each raw slot value is converted with toLong() into a TimeSlot. A missing payload or a
        // missing timeSlots list both produce an empty list.
        emit(response?.timeSlots?.map { TimeSlot(it.toLong()) } ?: listOf())
    }

    override fun getMobileServiceTimeSlot(provinceId: String?, showRoomUuid: String?, latitude: Double?, longitude: Double?, serviceTypes: Array<Int>, from: Long, to: Long): Flow<List<TimeSlot>> = flow {
        val response = api.getMobileServiceTimeSlot(provinceId, showRoomUuid, latitude, longitude, serviceTypes, from, to).data
        emit(response?.timeSlots?.map { TimeSlot(it.toLong()) } ?: listOf())
    }

    override fun reserveServiceCenterTimeSlot(showRoomUuid: String?, services: Array<Int>, fromTime: Long, odo: Double?): Flow<Any> {
        // Reservation, update, cancel and upload calls all delegate to helper flows of the same
        // name plus a Flow suffix, passing their parameters through unchanged apart from order.
        return reserveServiceCenterTimeSlotFlow(showRoomUuid, services, fromTime, odo)
    }

    override fun reserveMobileServiceTimeSlot(services: Array<Int>, fromTime: Long, odo: Double?, provinceId: String?, showRoomUuid: String?, latitude: Double?, longitude: Double?): Flow<Any> {
        return reserveMobileServiceTimeSlotFlow(services, fromTime, odo, provinceId, showRoomUuid, latitude, longitude)
    }

    override fun updateServiceCenterReservedTimeSlot(appointmentId: String?, showRoomUuid: String?, services: Array<Int>, fromTime: Long): Flow<Any> {
        return updateServiceCenterReservedTimeSlotFlow(appointmentId, showRoomUuid, services, fromTime)
    }

    override fun updateMobileServiceReservedTimeSlot(appointmentId: String?, services: Array<Int>, fromTime: Long, provinceId: String?, showRoomUuid: String?, latitude: Double?, longitude: Double?): Flow<Any> {
        return updateMobileServiceReservedTimeSlotFlow(appointmentId, services, fromTime, provinceId, showRoomUuid, latitude, longitude)
    }

    override fun getQuotationUrl(quotationId: String): Flow<QuotationUrl> = flow {
        // The payload is asserted non-null before mapping, so an absent URL fails the flow when it
        // is collected.
        val quotationUrl = api.getQuotationUrl(quotationId).data!!
        emit(QuotationUrl.fromDto(quotationUrl))
    }

    override fun uploadImages(context: Context, listImages: List<String>?): Flow<Any> {
        return imagesUploadFlow(listImages)
    }

    override fun createAppointment(
        appointmentId: String,
        contact: Contact,
        plateNumber: String?,
        serviceTypeNote: List<String>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<String>?,
        pickUpMyCarInfo: PickUpMyCarInfo?
    ): Flow<Any> {
        // Unlike updateAppointment, this takes a single appointmentId, but it keeps the same
        // convention of passing images first.
        return createAppointmentFlow(serviceDetailImages, appointmentId, contact, plateNumber, serviceTypeNote, mobileServiceAddress,
            serviceDetailMessage, pickUpMyCarInfo)
    }

    /**
     * This suspend function runs the call immediately on the caller's coroutine rather than
     * lazily, and throws when the detail payload is null.
     */
    override suspend fun getAppointmentDetail(appointmentId: String?): Appointment {
        val response = api.getAppointmentDetail(appointmentId).data
        return Appointment.fromDto(response!!)
    }

    override fun getListServiceHistory(page: Int, size: Int): Flow<List<Appointment>> = flow {
        val response = api.getListServiceHistory(page, size).data
        emit(response?.map { Appointment.fromDto(it) } ?: listOf())
    }

    override fun getListServiceUpcoming(page: Int, size: Int): Flow<List<Appointment>> = flow {
        val response = api.getListServiceUpcoming(page, size).data
        emit(response?.map { Appointment.fromDto(it) } ?: listOf())
    }

    override suspend fun getAppointmentTrackingDetail(appointmentId: String?): AppointmentTracking {
        val response = api.getAppointmentTrackingDetail(appointmentId).data
        return AppointmentTracking.fromDto(response!!)
    }

    override fun getServiceCenterByLocation(provinceId: String?, showRoomId: String?, latitude: Double?, longitude: Double?, serviceTypes: Array<Int>): Flow<List<ServiceCenter>> = flow {
        val response = api.getServiceCenterByLocation(provinceId, showRoomId, latitude, longitude, serviceTypes).data
        emit(response?.map { ServiceCenter.fromDto(it) } ?: listOf())
    }

    // The stub always answers with the fixed round-trip fee
    override suspend fun calculateTransportFee(
        pickupInfo: TransportInfoRequest?,
        returnInfo: TransportInfoRequest?
    ): TransportFee {
        // The pickup and return arguments are ignored; every call maps the same roundTripFee DTO.
        return TransportFee.fromDto(roundTripFee)
    }

    /**
     * Unit is emitted only after the API call returns, so a failing call ends the flow with an
     * error and no emission.
     */
    override fun postPaymentSuccess(appointmentId: String): Flow<Unit> = flow {
        api.postPaymentSuccess(appointmentId)
        emit(Unit)
    }

    override fun cancelAppointment(appointmentId: String?, cancelCode: String, reason: String?): Flow<Any> {
        return cancelAppointmentFlow(appointmentId, cancelCode, reason)
    }

    override fun getBillUrl(appointmentId: String): Flow<BillUrl> = flow {
        val response = api.getBillUrl(appointmentId).data
        emit(BillUrl.fromDto(response!!))
    }

    override fun approveQuotation(quotationId: String): Flow<Unit> = flow {
        api.approveQuotation(quotationId)
        emit(Unit)
    }

    override fun rejectQuotation(quotationId: String): Flow<Unit> = flow {
        api.rejectQuotation(quotationId)
        emit(Unit)
    }

    override fun getServiceCenterByIds(ids: String): Single<List<ServiceCenter>> {
        // The single ids string is wrapped as the only element of the request array. For example,
        // "a,b" is sent as one element, not split into two.
        return api.getServiceCenterByIds(ServiceCenterIdsRequest(arrayOf(ids))).map { it.mapToServiceCenters() }
    }

    override fun getRecallCampaigns(vinCode: String): Flow<List<RecallCampaign>> = flow {
        val response = api.getRecallCampaigns(vinCode).data
        emit(response?.campaigns?.map { RecallCampaign.fromDto(it) } ?: listOf())
    }

    override fun getRecallCampaignFaqs(): Flow<List<RecallCampaignFaq>> = flow {
        val response = api.getRecallCampaignFaqs().data
        emit(response?.faqs?.map { RecallCampaignFaq.fromDto(it) } ?: listOf())
    }

    override fun getRecallCampaignDetail(id: String): Flow<RecallCampaign?> = flow {
        val response = api.getRecallCampaignDetail(id).data
        // Null data emits null instead of failing, which is why the flow's element type is
        // nullable.
        emit(response?.let { RecallCampaign.fromDto(response) })
    }

    override fun getSettlementLink(settlementId: String): Flow<QuotationUrl> = flow {
        // A missing link raises an explicit NullPointerException with a message, so collectors see
        // the same exception type as the !! reads but with context.
        val url = api.getSettlementLink(settlementId).data ?: throw NullPointerException("Ops...`QuotationUrl` is null")
        emit(QuotationUrl.fromDto(url))
    }

    override fun approveSettlement(settlementId: String): Flow<Unit> = flow {
        api.approveSettlement(settlementId)
        emit(Unit)
    }

    override fun rejectSettlement(settlementId: String): Flow<Unit> = flow {
        api.rejectSettlement(settlementId)
        emit(Unit)
    }

    override suspend fun getPickupInfo(appointmentId: String?, type: PickUpType?): OneWayInfo {
        val dto = api.getPickupInfo(appointmentId, type).data
        return OneWayInfo.fromDto(dto!!)
    }

    override suspend fun confirmPickUpChange(appointmentId: String?, type: PickUpType?, isAccept: Boolean) {
        // Accepting sends CONFIRM with the note "Confirmed by user", and declining sends REJECT
        // with "Canceled by user".
        api.confirmPickUpChange(ConfirmPickUpChangeRequest(appointmentId, type,
            if (isAccept) ConfirmType.CONFIRM else ConfirmType.REJECT, "${if (isAccept) "Confirmed" else "Canceled"} by user"))
    }

    override suspend fun updatePickUp(appointmentId: String?, type: PickUpType?, info: OneWayInfo) {
        val location = info.location
        // Without a location, no request is sent and the function returns normally, so the caller
        // gets no signal that nothing was updated.
        if (location != null) {
            api.updatePickUp(UpdatePickUpRequest(appointmentId, type,
                PickUpData(info.time, location.latitude, location.longitude, location.address)))
        }
    }

    override suspend fun deletePickUp(appointmentId: String?, type: PickUpType?) {
        // Every delete carries the same fixed reason text, regardless of the caller.
        api.deletePickUp(DeletePickUpRequest(appointmentId, type, "Deleted by user"))
    }

    /**
     * Fixed TransportFeeDto values. Each is built from two optional TransportInfoDto legs followed
     * by three Long amounts, and the values are given as-is without interpretation.
     */
    companion object {
        // Fixed transport fees served by this stub
        private val returnOnlyFee = TransportFeeDto(
            null,
            TransportInfoDto(1771L, 300000L, false),
            300000L,
            0L,
            300000L,
        )

        /**
         * The mirror of returnOnlyFee, with the first leg set and the second leg null.
         */
        private val pickUpOnlyFee = TransportFeeDto(
            TransportInfoDto(1771L, 300000L, false),
            null,
            300000L,
            0L,
            300000L,
        )

        /**
         * Both legs are populated, and this is the only fee that calculateTransportFee returns.
         */
        private val roundTripFee = TransportFeeDto(
            TransportInfoDto(1771L, 300000L, false),
            TransportInfoDto(1000L, 200000L, false),
            300000L,
            100000L,
            200000L,
        )
    }
}
