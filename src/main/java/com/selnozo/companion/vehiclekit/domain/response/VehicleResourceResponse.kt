/*
 * Wraps a vehicle model type, its version and its resource definitions. Resources defaults to an
 * empty list when the key is absent, so iteration needs no null check.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class VehicleResourceResponse(
    @SerializedName("modelTypeId")
    val modelTypeId: String? = null,

    @SerializedName("modelTypeCode")
    val modelTypeCode: String? = null,

    @SerializedName("modelTypeName")
    val modelTypeName: String? = null,

    @SerializedName("version")
    val version: String? = null,

    @SerializedName("resources")
    val resources: List<VehicleResourceDto> = emptyList(),
)
