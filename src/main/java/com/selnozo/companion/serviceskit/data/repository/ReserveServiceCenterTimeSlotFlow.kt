/*
 * Drafts a service-center reservation for a showroom, a set of service types and a start time,
 * then emits the appointment id taken from the API response.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotServiceCenterRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.reserveServiceCenterTimeSlot(
    showRoomUuid: String?,
    serviceTypes: Array<Int>,
    fromTime: Long,
    odo: Double?,
    provider: BookingServiceRepositoryProvider
) {
    ReserveTimeSlotServiceCenterRequest(
        showRoomUuid = showRoomUuid,
        serviceType = serviceTypes,
        fromTime = fromTime,
        odo = odo
    )
        .let {
            provider.api
                .draftServiceCenterReservation(it)
        }
        .let {
            // A null data or appointmentId throws a NullPointerException here, so the flow emits
            // nothing.
            emit(it.data?.appointmentId!!)
        }
}
