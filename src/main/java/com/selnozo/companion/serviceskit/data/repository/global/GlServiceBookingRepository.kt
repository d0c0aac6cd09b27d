package com.selnozo.companion.serviceskit.data.repository.global

import com.selnozo.companion.serviceskit.data.persistent.model.SbLocation
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow

/**
 * Results are star-projected, so callers must cast emitted values to the type they expect.
 */
interface GlServiceBookingRepository {
    fun getServiceBookings(): Flow<*>
    /**
     * Unlike the other members, this returns an RxJava Single rather than a coroutine Flow.
     */
    fun getBookingBySelnoZoId(selnoZoId: String): Single<*>
    /**
     * Both coordinates may be null here, while findNearbyServiceCenters requires them.
     */
    fun getServiceCentersByLocation(
        latitude: Double?,
        longitude: Double?
    ): Flow<*>

    fun createServiceBooking(
        type: ServiceTypeDto,
        serviceIds: List<String>,
        userDetailMessage: String,
        userDetailImages: List<*>,
        sbLocation: SbLocation,
        timeSlotId: String,
        isReceiveEmailOrSMS: Boolean?,
        plateNumber: String?
    ): Flow<*>

    fun getServiceBookingDetail(serviceBookingId: String): Flow<*>
    fun getPagedServiceBookings(page: Int, limit: Int): Flow<*>
    fun getPagedServiceBookingHistory(page: Int, limit: Int): Flow<*>
    fun findNearbyServiceCenters(
        latitude: Double,
        longitude: Double,
        selectedServiceIds: List<String>,
        startTime: String?,
        endTime: String?,
    ): Flow<*>

    fun getAvailableTimeSlots(
        serviceCenterId: String,
        selectedServiceIds: List<String>,
        startTime: String?,
        endTime: String?,
    ): Flow<*>

    /**
     * Takes otherDescription in addition to the fields that createServiceBooking accepts.
     */
    fun updateServiceBooking(
        serviceBookingId: String,
        type: ServiceTypeDto,
        serviceIds: List<String>,
        userDetailMessage: String,
        userDetailImages: List<*>,
        otherDescription: String,
        sbLocation: SbLocation,
        timeSlotId: String,
        isReceiveEmailOrSMS: Boolean?,
        plateNumber: String?,
    ): Flow<*>

    fun cancelServiceBooking(serviceBookingId: String): Flow<*>
}
