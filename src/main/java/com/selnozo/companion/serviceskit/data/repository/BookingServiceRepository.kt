package com.selnozo.companion.serviceskit.data.repository

import android.content.Context
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Every result is typed Any, so callers cast to the concrete type they expect. A wrong cast fails
 * only at runtime, not at compile time.
 */
interface BookingServiceRepository {
    fun getAppointments(page: Int, pageSize: Int): Flow<Any>
    fun uploadImages(context: Context, listImages: List<String>): Flow<Any>
    /**
     * Unlike the other lookups, this returns an RxJava Single rather than a Flow, so callers must
     * subscribe through RxJava instead of collecting in a coroutine. All ids travel in one String,
     * not a list.
     */
    fun getServicesByIds(ids: String): Single<Any>
    fun getProvinceServiceTypes(provinceId: String): Flow<Any>
    fun getServiceCategories(): Flow<Any>
    fun getServiceTypesByEngine(engineType: String): Flow<Any>
    fun getShowroomServicesByEngine(showroomId: String, engineType: String): Flow<Any>
    fun getShowroomsByProvince(provinceId: String): Flow<Any>
    fun getNearestShowroom(latitude: Double, longitude: Double): Flow<Any>

    fun getShowroomAvailability(
        showRoomUuid: String,
        services: Array<Int>,
        fromTime: Long,
        odo: Double?,
    ): Flow<Any>

    fun getAvailableSlots(
        showRoomUuid: String,
        serviceTypes: Array<Int>,
        startTime: Long,
        endTime: Long,
    ): Flow<Any>

    fun getAvailableSlotsByLocation(
        provinceId: String?,
        showroomUuid: String?,
        latitude: Double?,
        longitude: Double?,
        serviceTypes: Array<Int>,
        startTime: Long,
        endTime: Long,
    ): Flow<Any>

    fun getShowroomsNearby(
        provinceId: String?,
        districtId: String?,
        lat: Double?,
        lng: Double?,
        serviceTypes: Array<Int>,
    ): Flow<Any>

    fun checkAvailableShowrooms(
        appointmentId: String,
        services: Array<Int>,
        fromTime: Long,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?,
    ): Flow<Any>

    fun getAppointmentDetail(appointmentId: String): Flow<Any>

    fun getAppointmentProgress(appointmentId: String): Flow<Any>
    /**
     * This is a suspend call that returns a single nullable result rather than a Flow. Callers
     * must handle null and get no further emissions.
     */
    suspend fun deleteAppointment(appointmentId: String): Any?

    fun updateAppointment(
        appointmentId: String,
        contact: Contact,
        plateNumber: String,
        serviceTypeNote: List<String>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<String>,
    ): Flow<Any>

    /**
     * Like deleteAppointment, this suspends once and may return null. Use observeAppointment when
     * updates are needed over time.
     */
    suspend fun getAppointmentStatus(appointmentId: String): Any?

    fun observeAppointment(appointmentId: String): Flow<Any>

    fun getAppointmentQuotes(appointmentId: String): Flow<Any>
    fun getQuotationDetail(quotationId: String): Flow<Any>
    fun getQuotationItems(quotationId: String): Flow<Any>
    fun observeQuotation(quotationId: String): Flow<Any>

    fun getAvailableTimeSlots(
        services: Array<Int>,
        fromTime: Long,
        odo: Double?,
        provinceId: String?,
        showRoomUuid: String?,
        latitude: Double?,
        longitude: Double?
    ): Flow<Any>

    fun changeAppointmentTime(
        appointmentId: String,
        showRoomUuid: String,
        services: Array<Int>,
        fromTime: Long
    ): Flow<Any>

    fun rebookAppointment(
        oldAppointmentId: String,
        newAppointmentId: String,
        contact: Contact,
        plateNumber: String,
        serviceTypeNote: List<String>,
        mobileServiceAddress: String?,
        serviceDetailMessage: String?,
        serviceDetailImages: List<String>
    ): Flow<Any>

    fun getSettlements(page: Int, pageSize: Int): Flow<Any>
    fun getSettlementDetail(settlementId: String): Flow<Any>
    fun getSettlementItems(settlementId: String): Flow<Any>
    fun getSettlementSummary(settlementId: String): Flow<Any>
}
