package com.selnozo.companion.promotionkit.data.model.request

import com.google.gson.annotations.SerializedName

/** Paged voucher list request body. */
data class VouchersRequest(
    @SerializedName("type") var type: String,
    @SerializedName("page") var page: Int,
    @SerializedName("size") var size: Int,
    @SerializedName("vinCode") var vinCodes: List<String>?,
    @SerializedName("status") var status: List<String>?
)
