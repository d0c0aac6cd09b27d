/*
 * Gson body for buying a package: product ID, sid, user ID, a list of pricing entries and a nested
 * payment block.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * vendorData here and vendorData inside paymentData are separate fields, serialized at different
 * levels.
 */
class PurchaseSotaPackageRequest(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("sid")
    var sid: String? = null,
    @SerializedName("userid")
    var userid: String? = null,
    @SerializedName("pricing")
    var pricing: MutableList<PricingSotaRequest>? = null,
    @SerializedName("paymentData")
    var paymentData: PaymentDataRequest? = null,
    @SerializedName("vendorData")
    var vendorData: String? = null
)
