package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

/**
 * A single voucher entry parsed from JSON.
 */
data class VoucherItemDto(
    // Core identifiers
    @SerializedName("id") var id: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("vinCode") var vinCode: String? = null,

    // Display
    @SerializedName("image") var iconUrl: String? = null,
    @SerializedName("bannerImage") var bannerUrl: String? = null,

    // Status & expiry
    @SerializedName("status") var status: String? = null,
    @SerializedName("expiryDate") var expiryDate: Long? = null,

    // Usage tracking
    @SerializedName("amountOfUse") var amountOfUse: Int? = null,
    @SerializedName("usedVoucherCount") var usedVoucherCount: Int? = null,
    @SerializedName("remainingAmountOfUse") var remainingAmountOfUse: Int? = null,

    // Campaign metadata
    @SerializedName("campaignName") var campaignName: String? = null,

    // User / source metadata
    @SerializedName("name") var name: String? = null,
    @SerializedName("marketingName") var marketingName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("sourceId") var sourceId: String? = null,
    @SerializedName("hasMultiApply") var hasMultiApply: Boolean? = null,
    @SerializedName("campaignCode") var campaignCode: String? = null,

    // Discount details
    @SerializedName("discountValue") var discountValue: String? = null,
    @SerializedName("discountUnit") var discountUnit: String? = null,
    @SerializedName("maxDiscountValue") var maxDiscountValue: Double? = null,
    @SerializedName("maxDiscountUnit") var maxDiscountUnit: String? = null,

    // Time / flags
    @SerializedName("isHideEndDate") var isHideEndDate: Boolean? = null,
    @SerializedName("unlimitedMaxDiscountValue") var unlimitedMaxDiscountValue: Boolean? = null
)
