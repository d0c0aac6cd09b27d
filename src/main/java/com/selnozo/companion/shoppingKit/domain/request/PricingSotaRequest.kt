/*
 * One pricing entry of a package purchase, pairing a PricingOptionsDTO option with a credit value
 * held as a String.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.shoppingKit.domain.response.sota.PricingOptionsDTO

class PricingSotaRequest(
    @SerializedName("option")
    var option: PricingOptionsDTO? = null,
    @SerializedName("credit")
    var credit: String? = null
)
