/*
 * Station access flags and payment details read by Gson. paymentMethods nests Other, which nests
 * Types, a list of type strings, so each level can be null.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class EvStationDetails(
    @SerializedName("accessibilityType")
    var accessibilityType: String?,
    @SerializedName("paymentMethods")
    var paymentMethods: PaymentMethods?,
    @SerializedName("privateAccess")
    var privateAccess: Boolean?,
    @SerializedName("restrictedAccess")
    var restrictedAccess: Boolean?
)
