/*
 * Describes the service-booking contract. Callers fill a draft split into service, location and
 * time parts step by step. Most reads are exposed as Flow, and suspend calls handle one-time loads
 * and the transport of an appointment for each PickUpType. The interface itself implements
 * selectedLocation and estimateTransportFee on top of getLocationInfo and getTransportFee, so
 * implementers supply only those two.
 */
package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.OneWayInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.TransportFee
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.domain.model.PaymentInfo
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Holds the booking draft of service, location and time, and exposes the booking queries as
 * flows. The getters return null until the draft is started with setServiceInfo.
 */
interface IBookingServiceManager {
    fun getServiceInfo(): BookingServiceInfo.Service?

    fun setServiceInfo(serviceInfo: BookingServiceInfo.Service)

    fun getLocationInfo(): BookingServiceInfo.Location?

    fun setLocationInfo(locationInfo: BookingServiceInfo.Location)

    fun getTimeInfo(): BookingServiceInfo.Time?

    fun setTimeInfo(timeInfo: BookingServiceInfo.Time)

    /**
     * This and loadAppointment suspend once and return the loaded detail and tracking.
     */
    suspend fun cancelAppointment(appointmentId: String): Appointment

    /**
     * Takes a nullable id, unlike cancelAppointment.
     */
    fun dismissAppointment(appointmentId: String?)

    fun clearBookingState()

    /**
     * Pages are requested by pageNo here but by pageIndex in getSettlementPage, and the contract
     * does not fix whether the first page is zero or one.
     */
    fun getAppointmentPage(pageNo: Int, pageSize: Int): Flow<List<Appointment>>

    fun observeAppointment(appointmentId: String): Flow<Unit>

    fun getSettlementPage(pageIndex: Int, pageSize: Int): Flow<List<Appointment>>

    fun observeSettlement(settlementId: String): Flow<Unit>

    /**
     * Every location filter is nullable, so a search can run by province and district codes, by
     * coordinates, or by neither. The service ids are always required, as an array of Int.
     */
    fun searchShowrooms(
        provinceCode: String?,
        districtCode: String?,
        latitude: Double?,
        longitude: Double?,
        serviceIds: Array<Int>
    ): Flow<List<ServiceCenter>>

    /**
     * Takes non-null coordinates and emits a single Province rather than a list.
     */
    fun findNearestShowrooms(
        latitude: Double, longitude: Double
    ): Flow<Province>

    /**
     * Lấy danh sách khung giờ khả dụng
     */
    fun getAppointmentAvailableSlots(
        timeSlot: Date, flow: ScheduleFlow
    ): Flow<String>

    /**
     * Sends the finished booking for the given schedule flow and contact; plateNumber may be null.
     */
    fun submitBooking(
        flow: ScheduleFlow, contact: Contact, plateNumber: String?
    ): Flow<Unit>

    suspend fun loadAppointment(appointmentId: String): AppointmentTracking

    fun getDistrictsByProvince(provinceUuid: String): Flow<List<Address>>

    fun observeQuotationPayment(quotationId: String): Flow<String>

    fun observeSettlementPayment(settlementId: String): Flow<Unit>

    fun observeQuotation(quotationId: String): Flow<Unit>

    /**
     * Takes the location as an argument instead of reading the stored draft, and bounds the slot
     * search by startTime and endTime as Long values.
     */
    fun scheduleAppointment(
        flow: ScheduleFlow,
        serviceType: Service.Type,
        selectedServices: Array<Int>,
        selectedLocation: BookingServiceInfo.Location,
        startTime: Long,
        endTime: Long
    ): Flow<List<TimeSlot>>

    fun observeAppointmentStatus(appointmentId: String): Flow<Unit>

    fun observeQuotationDetail(quotationId: String): Flow<Unit>

    fun observeSettlementDetail(settlementId: String): Flow<String>

    fun observeAppointmentInvoice(appointmentId: String): Flow<String>

    fun observeScheduleSlots(
        scheduleFlow: ScheduleFlow
    ): Flow<List<Service>>

    fun observeAppointmentDetail(appointmentId: String): Flow<PaymentInfo>

    fun observeAppointments(): Flow<List<Address>>

    /** The service center chosen in the location step (null for a mobile-service address) */
    val selectedLocation: BookingServiceInfo.Location.ServiceCenter?
        get() = getLocationInfo() as? BookingServiceInfo.Location.ServiceCenter

    /**
     * The four pickup calls are keyed by appointment id and PickUpType, so each type's data for
     * one appointment is read, saved, confirmed or deleted separately.
     */
    suspend fun getOneWayInfo(appointmentId: String, pickUpType: PickUpType): OneWayInfo

    suspend fun saveOneWayInfo(appointmentId: String, type: PickUpType, info: OneWayInfo)

    suspend fun confirmPickupChange(appointmentId: String, type: PickUpType, isAccept: Boolean)

    suspend fun deleteInfo(appointmentId: String, type: PickUpType)

    suspend fun getTransportFee(pickUpRequest: TransportInfoRequest?, returnRequest: TransportInfoRequest?): TransportFee

    /**
     * Delegates with the same two nullable requests, so it returns exactly what getTransportFee
     * returns unless an implementer overrides it.
     */
    suspend fun estimateTransportFee(pickUpRequest: TransportInfoRequest?, returnRequest: TransportInfoRequest?) =
        getTransportFee(pickUpRequest, returnRequest)
}
