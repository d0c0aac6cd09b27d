/*
 * Drafts a mobile-service time-slot reservation through the provider's API and emits, as a String
 * flow step, the appointment id that the response returns.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.ReserveTimeSlotMobileServiceRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.reserveMobileServiceTimeSlot(
    serviceTypes: Array<Int>,
    fromTime: Long,
    currentKm: Double?,
    provinceId: String?,
    dmsShowroomUuid: String?,
    latitude: Double?,
    longitude: Double?,
    provider: BookingServiceRepositoryProvider
) {
    // The currentKm parameter is sent as the request's odo field.
    val req = ReserveTimeSlotMobileServiceRequest(
        serviceType = serviceTypes,
        fromTime = fromTime,
        odo = currentKm,
        provinceId = provinceId,
        showRoomUuid = dmsShowroomUuid,
        latitude = latitude,
        longitude = longitude
    )
    provider.api
        .draftMobileServiceAppointment(req)
        .let {
            // If the response data or its appointmentId is null, the !! throws a
            // NullPointerException and nothing is emitted.
            emit(it.data?.appointmentId!!)
        }
}
