/*
 * Gson target for a billing address in responses. Each JSON key maps to the field of the same
 * name, and a missing key leaves that field null. BillingAddress.fromDto copies the result into
 * the parcelable model.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class BillingAddressDto(
	@SerializedName("apartment")
	val apartment: String? = null,
	@SerializedName("city")
	val city: String? = null,
	@SerializedName("countryId")
	val countryId: String? = null,
	@SerializedName("countryName")
	val countryName: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("stateId")
	val stateId: String? = null,
	@SerializedName("stateName")
	val stateName: String? = null,
	@SerializedName("streetAddress")
	val streetAddress: String? = null,
	@SerializedName("userId")
	val userId: String? = null,
	@SerializedName("zipCode")
	val zipCode: String? = null
)
