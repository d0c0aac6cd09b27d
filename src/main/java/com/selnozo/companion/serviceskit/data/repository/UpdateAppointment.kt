/*
 * Builds the request that updates a service-center appointment, sends it through the repository's
 * api and emits Unit once the call returns. Uploaded file data becomes image references, and the
 * pick-up type decides which of the pick-up and return legs go into the body. Nothing runs until
 * the returned flow is collected, and each collection sends the request again.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.UploadFileData
import com.selnozo.companion.serviceskit.domain.request.ImageRequest
import com.selnozo.companion.serviceskit.domain.request.PickUpInfoRequest
import com.selnozo.companion.serviceskit.domain.request.ReturnInfoRequest
import com.selnozo.companion.serviceskit.domain.request.UpdateServiceCenterAppointmentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BookingServiceRepositoryProviderStub.updateAppointment(
        listFiles: List<UploadFileData>?,
        appointmentId: String,
        serviceId: String,
        contact: Contact,
        note: String,
        serviceIds: List<String>?,
        dateTime: String,
        vin: String,
        pickUpMyCarInfo: PickUpMyCarInfo?
    ): Flow<Unit> = flow {
        // A null file list stays null rather than becoming an empty list, so the body's images
        // field is then null.
        val listImage: List<ImageRequest>? = listFiles?.map { imageResponse ->
            ImageRequest(url = imageResponse.url)
        }

        val type = pickUpMyCarInfo?.type
        // Pick-up details are sent only for PICKUP_TRIP or ROUND_TRIP; in those cases a missing
        // time or location throws NullPointerException inside the flow.
        val pickUpInfoRequest = if (type == PickUpType.PICKUP_TRIP || type == PickUpType.ROUND_TRIP) pickUpMyCarInfo?.pickUpInfo?.let { pickInfo ->
            PickUpInfoRequest(
                time = pickInfo.time!!,
                latitude = pickInfo.location!!.latitude,
                longitude = pickInfo.location.longitude,
                address = pickInfo.location.address
            )
        } else null

        // Return details are sent only for ROUND_TRIP or RETURN_TRIP, so a ROUND_TRIP carries both
        // legs and a null type carries neither.
        val returnInfoRequest = if (type == PickUpType.ROUND_TRIP || type == PickUpType.RETURN_TRIP) pickUpMyCarInfo?.returnInfo?.let { returnInfo ->
            ReturnInfoRequest(
                latitude = returnInfo.location!!.latitude,
                longitude = returnInfo.location.longitude,
                address = returnInfo.location.address
            )
        } else null

        val body = UpdateServiceCenterAppointmentRequest(
            appointmentId = appointmentId,
            serviceCenterCode = serviceId,
            customerName = contact.name,
            customerPhone = contact.phone,
            customerEmail = contact.email,
            customerNote = note,
            serviceTypeIds = serviceIds,
            appointmentDate = dateTime,
            vin = vin,
            images = listImage,
            pickUpTripType = type,
            pickUpInfo = pickUpInfoRequest,
            returnInfo= returnInfoRequest
        )
        api.updateServiceCenterAppointment(body)
        // Emitted only after the api call completes; an exception from the call ends the flow
        // without emitting.
        emit(Unit)
    }
