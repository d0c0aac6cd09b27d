/*
 * Holds one bill record that Gson fills from JSON through each @SerializedName key; any key
 * missing from the payload leaves its mutable property null.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

data class GLBillModelDto(
    @SerializedName("billId") var billId: String? = null,
    @SerializedName("billDate") var billDate: Long? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null,
    @SerializedName("type") var type: String? = null,
)
