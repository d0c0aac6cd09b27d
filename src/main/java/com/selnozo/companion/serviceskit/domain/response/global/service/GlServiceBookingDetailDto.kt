/*
 * Gson-mapped full detail of one booking: time, coordinates and address parts, chosen services,
 * the related service center as showroom, and attached images. Service type and status arrive as
 * private raw strings. They are exposed only as enum values through the getters, which follow the
 * same rules as GlBookingItemDto.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

/**
 * JSON keys "note" and "files" fill userDetail and userDetailImages. Plate number, slot ID and the
 * other-service description are private with no accessor here, so outside Gson they show up only
 * in the data-class equals, hashCode and toString.
 */
data class GlServiceBookingDetailDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("bookingTime")
    val bookingTime: Long?,
    @SerializedName("id")
    val id: String,
    @SerializedName("isReceivePhoneCall")
    val isReceivePhoneCall: Boolean?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("plateNumber")
    private val plateNumber: String?,
    @SerializedName("referenceCode")
    val referenceCode: String?,
    @SerializedName("serviceType")
    private val serviceTypeValue: String?,
    @SerializedName("services")
    val services: List<String>?,
    @SerializedName("showroom")
    val showroom: GlServiceCenterDto?,
    @SerializedName("slotId")
    private val slotId: String?,
    @SerializedName("status")
    private val statusValue: String?,
    @SerializedName("note")
    val userDetail: String?,
    @SerializedName("files")
    val userDetailImages: List<GlUploadedImageDto>?,
    @SerializedName("serviceOtherDescription")
    private val serviceOtherDescription: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
) {
    // Anything other than a mobile service is treated as a service-center booking
    fun getServiceType() = if (serviceTypeValue == ServiceTypeDto.MobileService.value) {
        ServiceTypeDto.MobileService
    } else {
        ServiceTypeDto.ServiceCenter
    }

    /**
     * A missing or unknown status reads as UpComing, so a booking shows as upcoming whenever the
     * server sends text that matches no BookingStatusDto value.
     */
    fun getStatus() = BookingStatusDto.values().find { type ->
        type.value == statusValue
    } ?: BookingStatusDto.UpComing
}
