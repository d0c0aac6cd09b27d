/*
 * Holds the personal, address and driving licence details sent when updating test drive info, each
 * mapped by Gson to the JSON key in its annotation.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * Only region is nullable and defaults to null, while every other property defaults to an empty
 * string, so omitted arguments send "".
 */
data class GlTestDriveUpdateInfoRequest(
    @SerializedName("city")
    val city: String = "",
    @SerializedName("firstName")
    val firstName: String = "",
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("licenseClass")
    val licenseClass: String = "",
    @SerializedName("licenseExpiryDate")
    val licenseExpiryDate: String = "",
    @SerializedName("licenseIssuingAuthority")
    val licenseIssuingAuthority: String = "",
    @SerializedName("licenseNumber")
    val licenseNumber: String = "",
    @SerializedName("postalCode")
    val postalCode: String = "",
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("street")
    val street: String = "",
    @SerializedName("ward")
    val ward: String = ""
)
