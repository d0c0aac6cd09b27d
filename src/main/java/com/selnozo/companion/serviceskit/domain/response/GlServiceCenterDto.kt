/*
 * Describes one service centre from a JSON response, with its address, coordinates, audit fields,
 * market, distance and flags for each service it offers.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The Boolean fields, latitude and longitude are non-nullable, so a missing key reads as false or
 * 0.0 instead of null. The audit dates are strings here, unlike the Long timestamp in DepositDto.
 * Distance is nullable and may be absent when the response has no reference point.
 */
data class GlServiceCenterDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("createdBy")
    val createdBy: String?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("lastModifiedBy")
    val lastModifiedBy: String?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: String?,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("stateCode")
    val stateCode: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("code")
    val code: String?,
    @SerializedName("timeZone")
    val timeZone: String?,
    @SerializedName("isTestDriveAvailable")
    val isTestDriveAvailable: Boolean,
    @SerializedName("isServiceBookingAvailable")
    val isServiceBookingAvailable: Boolean,
    @SerializedName("isMobileServiceAvailable")
    val isMobileServiceAvailable: Boolean,
    @SerializedName("isSalesAvailable")
    val isSalesAvailable: Boolean,
    @SerializedName("market")
    val market: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("address")
    val address: String?
)
