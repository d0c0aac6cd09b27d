/*
 * Nested OnePay block of PaymentDataRequest, serialized by Gson under the vpc_ReturnURL,
 * vpc_TicketNo and AgainLink keys.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class OnePayDataRequest(
    @SerializedName("vpc_ReturnURL")
    var vpc_ReturnURL: String? = null,
    @SerializedName("vpc_TicketNo")
    var vpc_TicketNo: String? = null,
    @SerializedName("AgainLink")
    var againLink: String? = null
)
