/*
 * Reserves a time slot at a service centre for the given services and start time. It emits the
 * reservation id from the booking API, and a null amount is forwarded as is.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotServiceCenterRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitReserveServiceCenterTimeSlot(
    stub: BookingServiceRepositoryProviderStub,
    serviceCenterId: String,
    serviceIds: Array<Int>,
    startTime: Long,
    amount: Double?
) {
    val response = stub.bookingApi.reserveServiceCenterTimeSlot(
        ReserveTimeSlotServiceCenterRequest(
            serviceCenterId = serviceCenterId,
            serviceIds = serviceIds,
            startTime = startTime,
            amount = amount
        )
    )
    // Throws NullPointerException when data or reservationId is missing, so nothing is emitted.
    val reservationId = response.data?.reservationId!!
    emit(reservationId)
}
