/*
 * Builds an appointment-creation request and emits Unit once the booking API accepts it. Contact
 * details, services, centre and time are copied as given. Attached files become image entries.
 * Pickup and return details are filled in only when the chosen pickup type calls for them.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.request.CreateAppointmentRequest
import com.selnozo.companion.serviceskit.domain.request.ImageRequest
import com.selnozo.companion.serviceskit.domain.request.PickUpInfoRequest
import com.selnozo.companion.serviceskit.domain.request.ReturnInfoRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.emitCreateAppointment(
    stub: BookingServiceRepositoryProviderStub,
    uploadFiles: List<UploadFileData>?,
    vin: String,
    contact: Contact,
    note: String,
    serviceIds: List<Int>,
    serviceCenterId: String,
    dateTime: String,
    pickUpMyCarInfo: PickUpMyCarInfo?
) {
    // A null file list stays null in the request, while an empty list maps to an empty list.
    val imageRequests = uploadFiles?.map { ImageRequest(it.url) }
    val type = pickUpMyCarInfo?.type
    // Pickup details are sent only for PICKUP_TRIP or ROUND_TRIP, and are otherwise null. For
    // those types, a missing location, time or latitude throws NullPointerException through the !!
    // operators, so callers must fill them in.
    val pickUpInfo = pickUpMyCarInfo
        ?.takeIf { (type == PickUpType.PICKUP_TRIP || type == PickUpType.ROUND_TRIP) }
        ?.pickUpInfo
        ?.let { pickUpInfoData ->
            val pickUpInfoLocationData = pickUpInfoData.location!!
            PickUpInfoRequest(
                time = pickUpInfoData.time!!,
                latitude = pickUpInfoLocationData.latitude!!,
                longitude = pickUpInfoLocationData.longitude,
                address = pickUpInfoLocationData.address
            )
        }
    // Return details are sent only for ROUND_TRIP or RETURN_TRIP. This means ROUND_TRIP carries
    // both pickup and return info, and a missing location or latitude throws.
    val returnInfo = pickUpMyCarInfo
        ?.takeIf { (type == PickUpType.ROUND_TRIP || type == PickUpType.RETURN_TRIP) }
        ?.returnInfo
        ?.let { returnInfoData ->
            val returnInfoLocationData = returnInfoData.location!!
            ReturnInfoRequest(
                latitude = returnInfoLocationData.latitude!!,
                longitude = returnInfoLocationData.longitude,
                address = returnInfoLocationData.address
            )
        }

    val request = CreateAppointmentRequest(
        vin = vin,
        fullName = contact.name,
        phone = contact.phone,
        email = contact.email,
        note = note,
        listArrayService = serviceIds,
        serviceCenterId = serviceCenterId,
        dateTime = dateTime,
        images = imageRequests,
        type = type,
        pickupInfo = pickUpInfo,
        returnInfo = returnInfo
    )
    stub.bookingApi.createAppointment(request)
    // Runs only after createAppointment returns, so a failed call ends the flow with its exception
    // instead.
    emit(Unit)
}
