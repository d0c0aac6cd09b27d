/*
 * Carries the appointment, showroom, service type codes and start time for changing a
 * service-center time slot.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so callers can build this but not read it back.
 */
data class UpdateReservedTimeSlotServiceCenterRequest(
    @SerializedName("appointmentId") private val appointmentId: String?,
    @SerializedName("dmsShowroomUuid")  private val showRoomUuid : String?,
    @SerializedName("serviceTypes") private val serviceType: Array<Int>,
    @SerializedName("fromTime") private val fromTime: Long
)
