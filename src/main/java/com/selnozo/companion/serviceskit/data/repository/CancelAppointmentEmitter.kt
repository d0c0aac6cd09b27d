/*
 * Sends a cancel request for one appointment through the stub's booking API, then emits one Unit
 * as the completion signal.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.request.CancelAppointmentRequest
import kotlin.text.StringsKt
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitCancelAppointment(
    stub: BookingServiceRepositoryProviderStub,
    appointmentId: String,
    reason: String,
    note: String
) {
    stub.bookingApi.cancelAppointment(
        CancelAppointmentRequest(
            appointmentId = appointmentId,
            reason = StringsKt.x(reason),
            note = note
        )
    )
    // Reached only when the API call returned without throwing.
    emit(Unit)
}
