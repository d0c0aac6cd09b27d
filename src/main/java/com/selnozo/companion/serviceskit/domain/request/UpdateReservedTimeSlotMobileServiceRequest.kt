/*
 * Carries what is needed to change a reserved mobile-service time slot: appointment, service type
 * codes, start time, province, showroom and coordinates.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Because serviceType is an Array, the generated equals compares it by reference, so two requests
 * with equal contents are unequal.
 */
data class UpdateReservedTimeSlotMobileServiceRequest(
    @SerializedName("appointmentId") val appointmentId: String?,
    @SerializedName("serviceTypes") val serviceType: Array<Int>,
    @SerializedName("fromTime") private val fromTime: Long,
    @SerializedName("provinceId")  val provinceId: String?,
    @SerializedName("dmsShowroomUuid") val showRoomUuid: String?,
    @SerializedName("latitude" ) private val latitude: Double?,
    @SerializedName("longitude" ) private val longitude: Double?
)
