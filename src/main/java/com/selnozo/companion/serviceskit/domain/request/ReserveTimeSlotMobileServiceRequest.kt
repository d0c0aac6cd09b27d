package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/*
* @param serviceType: service types the user chose for Mobile Service
* @param fromTime: start time of the service
* @param odo: current km of the user's vehicle
* @param provinceId: province the user chose for Mobile Service
* @param showRoomUuid: showroom of the service
* @param latitude: latitude of the service location
* @param longitude: longitude of the service location
*/
data class ReserveTimeSlotMobileServiceRequest(
    @SerializedName("serviceTypes")
    val serviceType: Array<Int>,
    @SerializedName("fromTime")
    val fromTime: Long,
    @SerializedName("currentKm")
    val odo: Double?,
    @SerializedName("provinceId")
    val provinceId: String?,
    @SerializedName("dmsShowroomUuid")
    val showRoomUuid: String?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
)
