/*
 * Describes a service center with its coordinates, province and district, address, hotline,
 * favorite state, distance and service codes, which Gson maps by the key in each annotation, so
 * selnozoId reads "xtsBusinessUnitId" and favoriteId reads "favId".
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Lacking a no-argument constructor, Gson sets fields by reflection, so a non-null type such as
 * hereId can still hold null when its key is missing; services, being an Array, makes equals
 * compare it by reference.
 */
data class ServiceCenterDto(
    @SerializedName("id") val id: Long, //center id
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("xtsBusinessUnitId") val selnozoId: String?,
    @SerializedName("xtsShortName") val xtsShortName: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("provinceId") val provinceId: String?,
    @SerializedName("provinceCode") val provinceCode: String?,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("districtId") val districtId: String?,
    @SerializedName("districtCode") val districtCode: String?,
    @SerializedName("districtName") val districtName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("hotlineService") val hotlineService: String?,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("mobileService") val mobileService: Boolean,
    @SerializedName("favId") val favoriteId: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("hereId") val hereId: String,
    @SerializedName("services") val services: Array<Int>?
)
