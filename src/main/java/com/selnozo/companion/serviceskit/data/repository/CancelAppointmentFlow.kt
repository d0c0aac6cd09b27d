/*
 * Wraps the cancel call for one appointment id as a Flow step, emitting a single Unit once the API
 * call returns without throwing.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.CancelAppointmentRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.cancelAppointment(
    appointmentId: String,
    provider: BookingServiceRepositoryProvider
) {
    provider
        .api
        .cancelAppointment(CancelAppointmentRequest(appointmentId))
        .let {
            emit(Unit)
        }
}
