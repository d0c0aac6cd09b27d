package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

/** Voucher policy text. */
data class VoucherPolicyDto(@SerializedName("policy") val policy: String? = null)
