/*
 * Carries one voucher's details as Gson parses them from a JSON response, covering identity,
 * texts, dates, discount, usage counts, images and campaign. Every property is nullable and has no
 * default, so a key missing from the JSON leaves that property null. Readers must therefore handle
 * null for each field.
 */
package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

/**
 * Some properties are named differently from their JSON keys: "image" fills iconUrl and
 * "bannerImage" fills bannerUrl. Renaming a property leaves parsing unchanged only while its
 * annotation keeps the key. discountValue is a String while maxDiscountValue is a Double, so one
 * must be converted before they are compared.
 */
data class VoucherDetailDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("terms") val terms: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("startDate") val startDate: Long?,
    @SerializedName("expiryDate") val expiryDate: Long?,
    @SerializedName("email") val email: String?,
    @SerializedName("promotionType") val promotionType: String?,
    @SerializedName("discountValue") val discountValue: String?,
    @SerializedName("discountUnit") val discountUnit: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("amountOfUse") val amountOfUse: Int?,
    @SerializedName("remainingAmountOfUse") val remainingAmountOfUse: Int?,
    @SerializedName("usedVoucherCount") val usedVoucherCount: Int?,
    @SerializedName("image") val iconUrl: String?,
    @SerializedName("bannerImage") val bannerUrl: String?,
    @SerializedName("marketingName") val marketingName: String?,
    @SerializedName("vinCode") val vinCode: String?,
    @SerializedName("quantityUnit") val quantityUnit: String?,
    @SerializedName("remainingQuantityInUnit") val remainingQuantityInUnit: String?,
    @SerializedName("usedQuantityUnit") val usedQuantityUnit: String?,
    @SerializedName("maxDiscountValue") val maxDiscountValue: Double?,
    @SerializedName("maxDiscountUnit") val maxDiscountUnit: String?,
    @SerializedName("campaignCode") val campaignCode: String?,
    @SerializedName("campaignName") val campaignName: String?,
    @SerializedName("isHideEndDate") val isHideEndDate: Boolean?,
    @SerializedName("unlimitedMaxDiscountValue") val unlimitedMaxDiscountValue: Boolean?,
)
