/*
 * Gson body identifying a customer by channel, ID type and identity value; the fields are private,
 * so only serialization reads them.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class ReferralLinkUserRequest(
    @SerializedName("channel")
    private val channel: String? = null,
    @SerializedName("idType")
    private val idType: String? = null,
    @SerializedName("identityCustomer")
    private val identityCustomer: String? = null
)
