package com.selnozo.companion.promotionkit.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body for requesting vouchers that can be applied, filtered by VIN codes and [campaignTags].
 */
data class VouchersApplyRequest(
    @SerializedName("vinCode") var vinCodes: List<String>? = null,
    @SerializedName("campaignTags") var campaignTags: List<String>? = null,
)
