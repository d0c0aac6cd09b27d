/*
 * Sends an updated reserved time slot for an appointment at a service center and emits the
 * reservation id the response returns, each time the flow is collected.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotServiceCenterRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BookingServiceRepositoryProviderStub.updateServiceCenterReservedTimeSlot(
        appointmentId: String,
        serviceCenterCode: String,
        serviceIds: Array<Int>,
        slotStartTime: Long
    ): Flow<String> = flow {
        val request = UpdateReservedTimeSlotServiceCenterRequest(
            appointmentId,
            serviceCenterCode,
            serviceIds,
            slotStartTime
        )
        val response = api.updateReservedTimeSlotServiceCenter(request)

        // Any null along the response chain throws NullPointerException rather than emitting.
        emit(response?.data?.reservationId!!)
    }
