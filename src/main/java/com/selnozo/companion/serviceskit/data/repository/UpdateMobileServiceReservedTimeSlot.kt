/*
 * Sends an updated reserved time slot for a mobile-service appointment, with an optional location,
 * and emits the reservation id from the response each time the flow is collected.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotMobileServiceRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BookingServiceRepositoryProviderStub.updateMobileServiceReservedTimeSlot(
        appointmentId: String,
        serviceIds: Array<Int>,
        slotStartTime: Long,
        date: String,
        timeSlot: String,
        latitude: Double?,
        longitude: Double?,
    ): Flow<String> = flow {
        val request = UpdateReservedTimeSlotMobileServiceRequest(
            appointmentId,
            serviceIds,
            slotStartTime,
            date,
            timeSlot,
            latitude,
            longitude
        )
        val response = api.updateReservedTimeSlotMobileService(request)

        // A null response, data or reservationId throws NullPointerException here, so the flow
        // fails instead of emitting.
        emit(response?.data?.reservationId!!)
    }
