/*
 * Declares the data-access contract for global service bookings: the booking list and detail,
 * paged lists and history, service-center and time-slot lookup, and create, update and cancel.
 * Every call returns a Kotlin Flow except the lookup by identifier, which returns an RxJava
 * Single, so callers use both reactive styles. RepositoryModule binds this interface to
 * GlServiceBookingRepositoryProvider.
 */
package com.selnozo.companion.serviceskit.data.repository.global

import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.SbLocation
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.GlServiceDetailModel
import com.selnozo.companion.serviceskit.domain.model.global.service.list.BookingListItemModel
import com.selnozo.companion.serviceskit.domain.response.global.service.ServiceTypeDto

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow

interface GlServiceBookingRepository {
    fun getServiceBookings(): Flow<List<ServiceModel>>
    /**
     * Unlike the other members this yields an RxJava Single, so it emits one value or an error and
     * is subscribed to rather than collected.
     */
    fun getBookingBySelnoZoId(selnoZoId: String): Single<List<ServiceProvider>>
    /**
     * Both coordinates are nullable here, whereas findNearbyServiceCenters requires non-null
     * values.
     */
    fun getServiceCentersByLocation(
        latitude: Double?,
        longitude: Double?
    ): Flow<List<ServiceProvider>>

    fun createServiceBooking(
        serviceType: ServiceTypeDto,
        services: List<String>,
        note: String?,
        images: List<ImageDetail>?,
        location: SbLocation?,
        timeSlotId: String,
        isReceiveEmailOrSms: Boolean?,
        vYears: String?
    ): Flow<Unit>

    fun getServiceBookingDetail(serviceBookingId: String): Flow<GlServiceDetailModel>
    fun getPagedServiceBookings(page: Int, limit: Int): Flow<List<BookingListItemModel>>
    fun getPagedServiceBookingHistory(page: Int, limit: Int): Flow<List<BookingListItemModel>>
    /**
     * Returns TimeSlotModel entries, the same element type as getAvailableTimeSlots, but is keyed
     * by coordinates instead of a service center id.
     */
    fun findNearbyServiceCenters(
        latitude: Double,
        longitude: Double,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String,
    ): Flow<List<TimeSlotModel>>

    fun getAvailableTimeSlots(
        serviceCenterId: String?,
        selectedServiceIds: List<String>,
        startTime: String,
        endTime: String,
    ): Flow<List<TimeSlotModel>>

    /**
     * Takes the same fields as createServiceBooking plus the booking id and deletedImages, which
     * is one nullable String rather than a list.
     */
    fun updateServiceBooking(
        serviceBookingId: String,
        serviceType: ServiceTypeDto,
        services: List<String>,
        note: String?,
        images: List<ImageDetail>?,
        deletedImages: String?,
        location: SbLocation?,
        timeSlotId: String,
        isReceiveEmailOrSms: Boolean?,
        vYears: String?,
    ): Flow<Unit>

    /**
     * Like create and update, this returns Flow<Unit>, which signals completion or failure but
     * carries no data.
     */
    fun cancelServiceBooking(serviceBookingId: String): Flow<Unit>
}
