/*
 * Holds the postal address of a charging station, which Gson fills from JSON keys of the same
 * names.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a station may carry only unparsedAddress, only the split parts, or
 * none of them.
 */
data class Address(
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("county")
    val county: String?,
    @SerializedName("district")
    val district: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("sideOfStreet")
    val sideOfStreet: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("streetNumber")
    val streetNumber: String?,
    @SerializedName("unparsedAddress")
    val unparsedAddress: String?
)
