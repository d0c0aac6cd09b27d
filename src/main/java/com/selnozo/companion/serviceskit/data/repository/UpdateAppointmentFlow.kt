/*
 * Sends an update for an existing service-center appointment and emits one Unit after the API call
 * returns. The update carries both the current and a new appointment id, along with contact,
 * vehicle, service and image details.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import com.selnozo.companion.serviceskit.domain.request.ImageRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateServiceCenterAppointmentRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.updateAppointment(
    images: List<UploadFileData>?,
    appointmentId: String?,
    newAppointmentId: String?,
    contact: Contact,
    plateNumber: String?,
    serviceTypeNoteObj: List<ServiceDto>,
    mobileServiceAddress: String?,
    reservationMemo: String?,
    provider: BookingServiceRepositoryProvider
) {
    // The arguments are positional, so their order must match the request constructor's
    // parameters; several are nullable Strings, so a swap would still compile.
    UpdateServiceCenterAppointmentRequest(
        appointmentId,
        newAppointmentId,
        contact.name,
        contact.phoneNumber,
        contact.email,
        plateNumber,
        serviceTypeNoteObj,
        mobileServiceAddress,
        reservationMemo,
        images?.map { ImageRequest(id = it.id) }
    )
        .let {
            provider.api
                .updateServiceCenterAppointment(it)
        }
        .let {
            emit(Unit)
        }
}
