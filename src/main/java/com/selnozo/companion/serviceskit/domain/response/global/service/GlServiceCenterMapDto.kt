/*
 * Gson-mapped service-center id paired with an isBooking flag that defaults to false.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class GlServiceCenterMapDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("isBooking")
    var isBooking: Boolean = false,
)
