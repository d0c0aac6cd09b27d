/*
 * Reserves a service-center slot by showroom, service type codes, start time and odometer, sent as
 * dmsShowroomUuid, serviceTypes, fromTime and currentKm.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

data class ReserveTimeSlotServiceCenterRequest(
    @SerializedName("dmsShowroomUuid")
    val showRoomUuid: String?,
    @SerializedName("serviceTypes")
    val serviceType: Array<Int>,
    @SerializedName("fromTime")
    val fromTime: Long,
    @SerializedName("currentKm")
    val odo: Double?,

    )
