package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Version check result; newVersion is a nullable Boolean, and updatedAt stays a raw string here.
 */
data class UserGuideVersionDto(
    @SerializedName("newVersion") val newVersion: Boolean? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,
    @SerializedName("revision") val revision: String? = null
)
