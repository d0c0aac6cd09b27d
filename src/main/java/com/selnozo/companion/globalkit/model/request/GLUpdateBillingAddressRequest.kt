/*
 * Gson request body holding billing address fields, each nullable and defaulting to null, so
 * callers can pass only the fields they have.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is serialized under a JSON key identical to its name.
 */
data class GLUpdateBillingAddressRequest(
    @SerializedName("apartment")
    val apartment: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("countryId")
    val countryId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("stateId")
    val stateId: String? = null,
    @SerializedName("streetAddress")
    val streetAddress: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("zipCode")
    val zipCode: String? = null
)
