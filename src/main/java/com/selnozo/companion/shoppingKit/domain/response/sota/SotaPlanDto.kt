/*
 * Carries the vincode, product code and tbox version that Gson maps from a plan JSON object.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class SotaPlanDto(
    @SerializedName("vincode")
    var vincode: String? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("tboxVersion")
    var tboxVersion: String? = null
)
