/*
 * Gson-mapped service center with location, address, name, hotline and distance; the JSON key
 * "hotLine" fills hotlineService.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

/**
 * The three availability flags are private with no accessor, so code outside this class cannot
 * read them. Every field except id defaults to null.
 */
data class GlServiceCenterDto(
    @SerializedName("isServiceBookingAvailable")
    private var isServiceBookingAvailable: Boolean? = null,
    @SerializedName("active")
    private var active: Boolean? = null,
    @SerializedName("isMobileServiceAvailable")
    private var isMobileServiceAvailable: Boolean? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("id")
    var id: String,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("hotLine")
    var hotlineService: String? = null,
    @SerializedName("distance")
    var distance: Double? = null,
)
