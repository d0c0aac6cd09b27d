/*
 * Gson body for a status change with a reason and payment method; all three arguments have no
 * defaults, though each may be null.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class RequestChangeStatus(
    @SerializedName("reason")
    private val reason: String?,
    @SerializedName("status")
    private val status: String?,
    @SerializedName("paymentMethod")
    private val paymentMethod: String?
)
