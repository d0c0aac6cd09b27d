/*
 * Gson-mapped service entry that nests: subServices holds further ServiceDto items, so a response
 * forms a tree as deep as the JSON; only id is non-null.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class ServiceDto(
    @SerializedName("id") val id: Int,
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("isMobileService") val isMobileService: Boolean?,
    @SerializedName("isSingleSelect") val isSingleSelect: Boolean?,
    @SerializedName("subServices") val subServices: List<ServiceDto>? = null,
    @SerializedName("description") val description: String? = null
)
