/*
 * Extends AddressDto with coordinates and a flag for whether mobile service is offered in the
 * province.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class ProvinceDto : AddressDto() {

    @SerializedName("latitude")
    val latitude: Double? = null

    @SerializedName("longitude")
    val longitude: Double? = null

    /**
     * The initializer runs in the no-arg constructor, so a missing key leaves this false.
     */
    @SerializedName("mobileService")
    val mobileService: Boolean = false
}
