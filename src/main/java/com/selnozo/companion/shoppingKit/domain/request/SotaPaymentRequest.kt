/*
 * Body for paying for a package at a chosen pricing; both ids default to null.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class SotaPaymentRequest(
    @field:SerializedName("packageId") private var packageId: String? = null,
    @field:SerializedName("pricingId") private var pricingId: String? = null
)
