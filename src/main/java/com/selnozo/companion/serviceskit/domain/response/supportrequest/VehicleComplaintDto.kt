/*
 * Gson maps one vehicle entry into this class: its VIN code, product name, type, version and code,
 * and the vehicle role. All of them are nullable strings that default to null.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class VehicleComplaintDto(
    @SerializedName("vinCode") val vinCode: String? = null,
    @SerializedName("productName") val productName: String? = null,
    @SerializedName("productType") val productType: String? = null,
    @SerializedName("productVersion") val productVersion: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("vehicleRole") val vehicleRole: String? = null
)
