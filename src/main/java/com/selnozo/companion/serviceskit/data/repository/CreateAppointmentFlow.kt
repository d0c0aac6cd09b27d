/*
 * Builds a create-appointment request from the contact, vehicle, service and image details, sends
 * it through the provider's API, and emits a single Unit when the call returns. If the call
 * throws, the exception reaches the collector and nothing is emitted.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.response.ServiceDto
import com.selnozo.companion.serviceskit.domain.request.CreateAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.createAppointment(
    images: List<UploadFileData>?,
    appointmentId: String,
    contact: Contact,
    plateNumber: String?,
    serviceTypeNoteObj: List<ServiceDto>,
    mobileServiceAddress: String?,
    reservationMemo: String?,
    provider: BookingServiceRepositoryProvider
) {
    val req = CreateAppointmentRequest(
        uuid = appointmentId,
        contactName = contact.name,
        contactPhone = contact.phoneNumber,
        contactEmail = contact.email,
        plateNumber = plateNumber,
        serviceTypeNote = serviceTypeNoteObj,
        mobileServiceAddress = mobileServiceAddress,
        reservationMemo = reservationMemo,
        images = images?.map { ImageRequest(id = it.id) }
    )
    provider
        .api
        .createAppointment(req)
        .let {
            emit(Unit)
        }
}
