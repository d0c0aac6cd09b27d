/*
 * Carries the address, city, district, showroom, recipient, phone, sign contact type and signDate
 * for a location selection request; every property is nullable, defaults to null and is written by
 * Gson under its @SerializedName key.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class RequestSelectLocationToSignContact(
    @SerializedName("address")
    var address: String? = null,

    @SerializedName("cityId")
    var cityId: String? = null,

    @SerializedName("districtId")
    var districtId: String? = null,

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,

    @SerializedName("recipient")
    var recipient: String? = null,

    @SerializedName("showroomId")
    var showroomId: String? = null,

    @SerializedName("signContactType")
    var signContactType: String? = null,

    @SerializedName("signDate")
    var signDate: Long? = null
)
