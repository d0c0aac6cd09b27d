/*
 * Holds one service group as Gson parses it from JSON, with each property bound to its JSON key by
 * @SerializedName and nested services carried in subs.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

/**
 * Only code is declared non-null; every other field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
data class GlServiceGroupDto(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: String?,
    @SerializedName("isMobileService") val isMobileService: Boolean?,
    @SerializedName("isServiceCenter") val isServiceCenter: Boolean?,
    @SerializedName("isVehicleAlert") val isVehicleAlert: Boolean?,
    @SerializedName("isMaintenance") val isMaintenance: Boolean?,
    @SerializedName("isOther") val isOther: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("subs") val subs: List<GlServiceDto>?
)
