/*
 * Gson model of a showroom: its location, contact, bank account, region codes and opening hours.
 * Every field is nullable and defaults to null, so a missing JSON key leaves null. Latitude and
 * longitude can each be absent on their own, so both must be checked before they are used
 * together. openTime and closeTime stay raw strings and are not parsed here.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

data class ShowroomDTO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("hotline") val hotline: String? = null,
    @SerializedName("bankName") val bankName: String? = null,
    @SerializedName("accountNumber") val accountNumber: String? = null,
    @SerializedName("accountName") val accountName: String? = null,
    @SerializedName("provinceCode") val provinceCode: String? = null,
    @SerializedName("districtCode") val districtCode: String? = null,
    @SerializedName("openTime") val openTime: String? = null,
    @SerializedName("closeTime") val closeTime: String? = null
)
