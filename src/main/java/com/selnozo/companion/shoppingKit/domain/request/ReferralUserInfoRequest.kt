/*
 * Gson body sending an ID type and a customer identity; private fields, so only reflection-based
 * serialization reads them.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class ReferralUserInfoRequest(
    @SerializedName("idType")
    private val idType: String? = null,
    @SerializedName("identityCustomer")
    private val identityCustomer: String? = null
)
