/*
 * Gson request body carrying a package and pricing under packageId and pricingId keys.
 */
package vn.selnozo.paymentkitapi.request

import com.google.gson.annotations.SerializedName

class SotaSubscribeRequest(
    @SerializedName("packageId") private val packageId: String,
    @SerializedName("pricingId") private val pricingId: String,
)
