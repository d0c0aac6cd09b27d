package com.selnozo.companion.serviceskit.manager

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Holds the booking draft of service, location and time, and exposes queries as untyped flows.
 * Callers must cast each emitted element to the expected type. Getters here are non-null, unlike
 * the test drive manager's.
 */
interface IBookingServiceManager {
    fun getServiceInfo(): BookingServiceInfo.Service

    fun setServiceInfo(serviceInfo: BookingServiceInfo.Service)

    fun getLocationInfo(): BookingServiceInfo.Location

    fun setLocationInfo(locationInfo: BookingServiceInfo.Location)

    fun getTimeInfo(): BookingServiceInfo.Time

    fun setTimeInfo(timeInfo: BookingServiceInfo.Time)

    /**
     * This and loadAppointment both return Any?, so callers must check for null and cast.
     */
    suspend fun fetchAppointment(appointmentId: String): Any?

    fun dismissAppointment(appointmentId: String)

    fun clearBookingState()

    fun getAppointmentPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun observeAppointment(appointmentId: String): Flow<*>

    fun getSettlementPage(pageIndex: Int, pageSize: Int): Flow<*>

    fun observeSettlement(settlementId: String): Flow<*>

    fun searchShowrooms(
        provinceId: String,
        districtId: String,
        lat: Double?,
        lng: Double?,
        serviceTypes: Array<Int>
    ): Flow<*>

    fun findNearestShowrooms(
        latitude: Double, longitude: Double
    ): Flow<*>

    /**
     * Lấy danh sách khung giờ khả dụng
     */
    fun getAvailableSlots(
        timeSlot: Date, flow: ScheduleFlow
    ): Flow<*>

    fun submitBooking(
        flow: ScheduleFlow, contact: Contact, plateNumber: String
    ): Flow<*>

    fun cancelAppointment(appointmentId: String): Flow<*>

    suspend fun loadAppointment(appointmentId: String): Any?

    fun getDistrictsByProvince(provinceUuid: String): Flow<*>

    fun observeQuotationPayment(quotationId: String): Flow<*>

    fun observeSettlementPayment(settlementId: String): Flow<*>

    fun observeQuotation(quotationId: String): Flow<*>

    fun scheduleAppointment(
        flow: ScheduleFlow,
        serviceType: Service.Type,
        selectedServices: Array<Int>,
        selectedLocation: BookingServiceInfo.Location,
        startTime: Long,
        endTime: Long
    ): Flow<*>

    fun observeAppointmentStatus(appointmentId: String): Flow<*>

    fun observeQuotationDetail(quotationId: String): Flow<*>

    fun observeSettlementDetail(settlementId: String): Flow<*>

    fun observeQuotationPaymentStatus(appointmentId: String): Flow<*>

    fun observeAppointmentDetail(
        flow: ScheduleFlow
    ): Flow<*>

    fun observeAppointments(): Flow<*>
}
