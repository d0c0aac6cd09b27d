/*
 * Gson-mapped pick-up details: status, time, address and coordinates, distance, price and staff
 * contact.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.serviceskit.domain.model.PickUpStatus

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and a missing distance
 * or price stays 0 rather than null.
 */
data class PickUpInfoDto(
    @SerializedName("status")
    var status: PickUpStatus? = null,

    @SerializedName("datetime")
    var datetime: Long? = null,

    @SerializedName("address")
    var address: String? = null,

    @SerializedName("lat")
    var lat: Double? = null,

    @SerializedName("lng")
    var lng: Double? = null,

    @SerializedName("distance")
    var distance: Long = 0,

    @SerializedName("price")
    var price: Long = 0,

    @SerializedName("staffName")
    var staffName: String? = null,

    @SerializedName("staffPhoneNumber")
    var staffPhoneNumber: String? = null
)
