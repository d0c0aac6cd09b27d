/*
 * Collects an appointment update into one Gson-annotated body: the current and new appointment
 * ids, contact details, plate, service notes, mobile-service address, memo and pictures. It reuses
 * ServiceDto and ImageRequest for the nested lists.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.serviceskit.domain.response.ServiceDto

/**
 * serviceTypeNote is the only non-nullable list and is sent as serviceTypeNoteObj; images is sent
 * as pictures.
 */
data class UpdateServiceCenterAppointmentRequest (
    @SerializedName("appointmentId") private val appointmentId: String?,
    @SerializedName("newAppointmentId") private val newAppointmentId: String?,
    @SerializedName("contactName") private val contactName: String?,
    @SerializedName("contactPhone") private val contactPhone: String?,
    @SerializedName("contactEmail") private val contactEmail: String?,
    @SerializedName("plateNumber") private val plateNumber: String?,
    @SerializedName("serviceTypeNoteObj") private val serviceTypeNote: List<ServiceDto>,
    @SerializedName("mobileServiceAddress") private val mobileServiceAddress: String?,
    @SerializedName("reservationMemo")  private val reservationMemo: String?,
    @SerializedName("pictures") private val images: List<ImageRequest>?
)
