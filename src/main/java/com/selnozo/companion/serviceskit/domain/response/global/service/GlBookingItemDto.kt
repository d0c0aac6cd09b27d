/*
 * Gson-mapped summary of one booking. The raw service type and status strings stay private and are
 * read only through the two getters, which turn them into enum values.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class GlBookingItemDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("bookingTime")
    val bookingTime: Long?,
    @SerializedName("id")
    val id: String,
    @SerializedName("serviceType")
    private val serviceTypeValue: String?,
    @SerializedName("status")
    private val statusValue: String?,
) {
    // Anything other than a mobile service is treated as a service-center booking
    fun getServiceType() = if (serviceTypeValue == ServiceTypeDto.MobileService.value) {
        ServiceTypeDto.MobileService
    } else {
        ServiceTypeDto.ServiceCenter
    }

    /**
     * Compares the raw status exactly, case included, with each BookingStatusDto.value. Null or
     * unmatched text, such as "CANCELLED", falls back to UpComing.
     */
    fun getStatus() = BookingStatusDto.values().find { type ->
        type.value == statusValue
    } ?: BookingStatusDto.UpComing
}
