/*
 * Sends a reserved time slot update as a cold Flow. The four inputs go into one request, the call
 * runs on collection, and the returned appointmentId is emitted once.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotServiceCenterRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BookingServiceRepositoryProvider.updateServiceCenterReservedTimeSlotFlow(
    appointmentId: String?,
    dmsShowroomUuid: String?,
    serviceType: Array<Int>,
    fromTime: Long
): Flow<String> = flow {
    val updateReservedTimeSlotServiceCenterRequest = UpdateReservedTimeSlotServiceCenterRequest(
        appointmentId,
        dmsShowroomUuid,
        serviceType,
        fromTime
    )
    val response = api
        .updateServiceCenterDraft(updateReservedTimeSlotServiceCenterRequest)
        .data
    // If data or appointmentId is null, the !! throws to the collector and nothing is emitted.
    emit(response?.appointmentId!!)
}
