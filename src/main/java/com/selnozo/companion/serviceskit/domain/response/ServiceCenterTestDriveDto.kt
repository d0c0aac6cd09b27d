/*
 * Gson fills this showroom record for test drives from JSON using the name in each annotation;
 * isFavorite and dmsBusinessUnitId are declared non-null, and every other field is nullable.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class ServiceCenterTestDriveDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("provinceId") val provinceId: String?,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("hotline") val hotline: String?,
    @SerializedName("isFavorite") val isFavorite: Boolean,
    @SerializedName("dmsBusinessUnitId") val dmsBusinessUnitId: String,
    @SerializedName("favId") val favId: String?
)
