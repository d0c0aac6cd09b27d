/*
 * Gson-bound entry carrying an id, name, description, state code and country id. Each read-only
 * property is null when its key is absent.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLItemsBillingAddressDto(
    @SerializedName("countryId") val countryId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("stateCode") val stateCode: String? = null,
)
