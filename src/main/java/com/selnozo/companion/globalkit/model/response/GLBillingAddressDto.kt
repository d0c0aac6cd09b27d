/*
 * Models a billing address bound from JSON by Gson. It keeps both the id and the display name for
 * country and state, alongside street, apartment, city, zip, the record id and the owning user id.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are immutable and nullable, and null when absent.
 */
data class GLBillingAddressDto(
    @SerializedName("apartment") val apartment: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("countryId") val countryId: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("stateId") val stateId: String? = null,
    @SerializedName("stateName") val stateName: String? = null,
    @SerializedName("streetAddress") val streetAddress: String? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("zipCode") val zipCode: String? = null,
)
