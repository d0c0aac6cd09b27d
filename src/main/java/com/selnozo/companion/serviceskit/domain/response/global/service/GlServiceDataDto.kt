/*
 * Gson-mapped wrapper for the "repairServices" array, held as a nullable list of
 * GlServiceGroupDto.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class GlServiceDataDto(
    @SerializedName("repairServices")
    var repairServices: List<GlServiceGroupDto>? = null,
)
