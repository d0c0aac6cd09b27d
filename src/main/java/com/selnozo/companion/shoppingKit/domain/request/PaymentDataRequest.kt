/*
 * Payment section of PurchaseSotaPackageRequest, naming the gateway, with an optional nested
 * OnePay block and a vendor data string.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class PaymentDataRequest(
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("onepay")
    var onepay: OnePayDataRequest? = null,
    @SerializedName("vendorData")
    var vendorData: String? = null
)
