/*
 * Gson request body for creating an appointment, fixed at construction since every field is a
 * private val.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.serviceskit.domain.response.ServiceDto

/**
 * Three JSON keys differ from property names: uuid goes as appointmentId, serviceTypeNote as
 * serviceTypeNoteObj and images as pictures. Only uuid and serviceTypeNote are non-null.
 */
data class CreateAppointmentRequest(
    @SerializedName("appointmentId")
    private val uuid: String,

    @SerializedName("contactName")
    private val contactName: String?,

    @SerializedName("contactPhone")
    private val contactPhone: String?,

    @SerializedName("contactEmail")
    private val contactEmail: String?,

    @SerializedName("plateNumber")
    private val plateNumber: String?,

    @SerializedName("serviceTypeNoteObj")
    private val serviceTypeNote: List<ServiceDto>,

    @SerializedName("mobileServiceAddress")
    private val mobileServiceAddress: String?,

    @SerializedName("reservationMemo")
    private val reservationMemo: String?,

    @SerializedName("pictures")
    private val images: List<ImageRequest>?
)
