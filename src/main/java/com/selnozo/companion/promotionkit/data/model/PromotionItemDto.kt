package com.selnozo.companion.promotionkit.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for promotion item from API response.
 *
 * @property amountUnit Discount unit
 * @property bannerUrl Promotion banner image URL
 * @property category Promotion category
 * @property categoryType Category type identifier
 * @property expireOn Promotion end timestamp (0 is treated as no end)
 * @property fullDescription Detailed description of promotion
 * @property id Promotion ID
 * @property maxDiscountUnit Max discount unit, shown when the amount unit is a percentage
 * @property maxNumberOfUses Max number of uses
 * @property maximumAmount Maximum amount
 * @property promotionType Promotion type, sent as "method"
 * @property name Promotion name
 * @property numberOfUsed Current applied quantity
 * @property remainingAmount Remaining amount
 * @property timeOfPromotionExpiry Time of promotion expiry
 * @property totalAmount Total amount
 * @property vinCode VIN code
 * @property marketingName Marketing name
 * @property isHideEndDate Whether the end date is hidden
 * @property unlimitedMaxDiscountValue Whether the max discount value is unlimited
 */
data class PromotionItemDto(
    @SerializedName("amountUnit")
    val amountUnit: String?,

    @SerializedName("bannerUrl")
    val bannerUrl: String?,

    @SerializedName("category")
    val category: String?,

    @SerializedName("categoryType")
    val categoryType: String?,

    @SerializedName("expireOn")
    private val expireOn: Long?,

    @SerializedName("fullDescription")
    val fullDescription: String?,

    @SerializedName("id")
    val id: String,

    @SerializedName("maxDiscountUnit")
    val maxDiscountUnit: String?,

    @SerializedName("maxNumberOfUses")
    val maxNumberOfUses: Int?,

    @SerializedName("maximumAmount")
    val maximumAmount: Double?,

    @SerializedName("method")
    val promotionType: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("numberOfUsed")
    val numberOfUsed: Int?,

    @SerializedName("remainingAmount")
    val remainingAmount: Double?,

    @SerializedName("timeOfPromotionExpiry")
    private val timeOfPromotionExpiry: Int?,

    @SerializedName("totalAmount")
    val totalAmount: Double?,

    @SerializedName("vinCode")
    val vinCode: String?,

    @SerializedName("marketingName")
    val marketingName: String?,

    @SerializedName("isHideEndDate")
    val isHideEndDate: Boolean?,

    @SerializedName("unlimitedMaxDiscountValue")
    val unlimitedMaxDiscountValue: Boolean?

) {
    /**
     * The server sends 0 for no end date, so 0 becomes null. For example, 0 returns null and 1500
     * returns 1500.
     */
    fun getExpireOn(): Long? = expireOn.takeIf { it != 0L }

    /**
     * For percentage discounts the unit shown is the max discount unit. For example, "%" returns
     * maxDiscountUnit, while "km" returns "km". A null result becomes "".
     */
    fun getDisplayAmountUnit(): String {
        return when {
            amountUnit?.contains("%") == true -> maxDiscountUnit
            else -> amountUnit
        }.orEmpty()
    }
}
