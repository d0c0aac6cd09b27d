/*
 * Gson-mapped entry with an id, a key and a value, all nullable.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

/**
 * categories holds entries of this same type, so entries nest to any depth. It is null when the
 * JSON omits the key.
 */
data class VehicleTypeSupportRequestDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("categories") val categories: List<VehicleTypeSupportRequestDto>? = null
)
