/*
 * Changes the time slot of an existing mobile-service draft, identified by appointmentId. It then
 * emits the appointment id from the API response as the flow's single String.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.UpdateReservedTimeSlotMobileServiceRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.updateMobileServiceReservedTimeSlot(
    appointmentId: String,
    serviceTypes: Array<Int>,
    fromTime: Long,
    provinceId: String?,
    dmsShowroomUuid: String?,
    latitude: Double?,
    longitude: Double?,
    provider: BookingServiceRepositoryProvider
) {
    val req = UpdateReservedTimeSlotMobileServiceRequest(
        appointmentId = appointmentId,
        serviceType = serviceTypes,
        fromTime = fromTime,
        provinceId = provinceId,
        showRoomUuid = dmsShowroomUuid,
        latitude = latitude,
        longitude = longitude
    )
    provider.api
        .updateMobileServiceDraft(req)
        .let {
            // A null data or appointmentId makes the !! throw a NullPointerException before
            // anything is emitted.
            emit(it.data?.appointmentId!!)
        }
}
