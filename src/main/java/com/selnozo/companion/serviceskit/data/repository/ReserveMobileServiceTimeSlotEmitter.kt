/*
 * Reserves a mobile-service time slot for a vehicle at a location and emits the reservation id
 * returned by the booking API. Latitude, longitude and distance may be null and are passed through
 * unchanged.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotMobileServiceRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitReserveMobileServiceTimeSlot(
    stub: BookingServiceRepositoryProviderStub,
    serviceIds: Array<Int>,
    startTime: Long,
    latitude: Double?,
    vin: String,
    address: String,
    longitude: Double?,
    distance: Double?
) {
    val response = stub.bookingApi.reserveMobileServiceTimeSlot(
        ReserveTimeSlotMobileServiceRequest(
            serviceIds = serviceIds,
            startTime = startTime,
            latitude = latitude,
            vin = vin,
            address = address,
            longitude = longitude,
            distance = distance
        )
    )
    // If the response data or its reservationId is null, the !! throws NullPointerException, so
    // the flow fails instead of emitting.
    val reservationId = response.data?.reservationId!!
    emit(reservationId)
}
