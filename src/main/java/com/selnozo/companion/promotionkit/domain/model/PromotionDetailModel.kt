/*
 * Turns a promotion DTO into a detail model that keeps the raw fields and builds display text from
 * them. fromDto replaces a null number with 0.0 or 0 and a null flag with false, and resolves the
 * category, category type, promotion type and amount-unit keys into enums. The text getters then
 * build their strings from those fields. Amounts go through formatAmount with the single
 * moneyUnit, the discount is shown as a percent or as currency depending on discountType, and the
 * expiry label depends on whether a timestamp exists.
 */
package com.selnozo.companion.promotionkit.domain.model

import android.content.Context
import android.text.Spanned
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.promotionkit.R
import com.selnozo.companion.promotionkit.data.model.PromotionItemDto

data class PromotionDetailModel(
    private val id: String,
    private val title: String?,
    val code: String?,
    val descriptionHtmlRaw: String?,

    val imageUrl: String?,
    val billType: BillType?,
    val billCategoryType: BillCategoryType?,
    val promotionType: PromotionType,

    private val expireDateTimestamp: Long?,
    private val totalAmount: Double,
    private val totalRemaining: Double,
    val numberOfUsed: Int,
    val maxNumberOfUse: Int,
    private val discountForOneBill: Double,
    private val discountType: DiscountType,
    private val discountMaxAmount: Double,


    private val moneyUnit: String,
    val isHideEndDate: Boolean,
    private val unlimitedMaxDiscountValue: Boolean


) {
    /**
     * True only when a positive cap exists, the discount is a percent of the bill and the cap is
     * not flagged unlimited. For example, a cap of 50000 on a fixed-amount discount gives false.
     */
    val isMaxDiscountLimited: Boolean
        get() = discountMaxAmount > 0 && discountType == DiscountType.PercentOfBill && !unlimitedMaxDiscountValue

    /**
     * Both totals become 0.0 when the DTO leaves them null, so they format as a zero amount rather
     * than failing.
     */
    fun getTotalAmountText(context: Context): String = formatAmount(totalAmount, context)
    fun getTotalRemainingText(context: Context): String = formatAmount(totalRemaining, context)

    /**
     * Rebuilt from title on each read. A null title is handed to TextUtils.toSpanned unchanged.
     */
    val titleSpanned: Spanned?
        get() = TextUtils.toSpanned(title)

    /**
     * Every amount in this model uses the single moneyUnit taken from maxDiscountUnit.
     */
    private fun formatAmount(amount: Double, context: Context): String {
        return amount.formatCurrencyOf(
            context,
            unit = moneyUnit
        )
    }

    /**
     * A PercentOfBill value is passed to TextUtils.formatNumber with 3, and " %" is appended. Any
     * other discount type is formatted as currency in moneyUnit.
     */
    fun getDiscountText(context: Context): String {
        return if (discountType == DiscountType.PercentOfBill) {
            TextUtils.formatNumber(discountForOneBill, 3) + " %"
        } else {
            formatAmount(discountForOneBill, context)
        }
    }

    fun getMaxDiscountText(context: Context): String {
        return formatAmount(discountMaxAmount, context)
    }

    /**
     * With no timestamp, a green-life caller gets null and any other caller gets the unlimited
     * string. A present timestamp is formatted as day, month and year.
     */
    fun getExpireDateText(context: Context, isGreenLife: Boolean): String? {
        return if (expireDateTimestamp == null) {
            if (isGreenLife) null else context.resources.getString(R.string.CA20101_unlimited)
        } else {
            TimeUtils.formatDateDayMonthYear(expireDateTimestamp)
        }
    }

    companion object {
        /**
         * numberOfUsed and maxNumberOfUse fall back to 0, so a DTO missing both reads as zero uses
         * out of zero.
         */
        fun fromDto(dto: PromotionItemDto) = PromotionDetailModel(
            id = dto.id,
            title = dto.name,
            code = dto.vinCode,
            descriptionHtmlRaw = dto.fullDescription,
            imageUrl = dto.bannerUrl,
            billType = BillType.fromKey(dto.category),
            billCategoryType = BillCategoryType.fromKey(dto.categoryType),
            promotionType = PromotionType.fromKey(dto.promotionType),
            expireDateTimestamp = dto.getExpireOn(),
            totalAmount = dto.totalAmount ?: 0.0,
            totalRemaining = dto.remainingAmount ?: 0.0,
            numberOfUsed = dto.numberOfUsed ?: 0,
            maxNumberOfUse = dto.maxNumberOfUses ?: 0,
            discountForOneBill = dto.totalAmount ?: 0.0,
            discountType = DiscountType.fromString(dto.amountUnit),
            discountMaxAmount = dto.maximumAmount ?: 0.0,
            moneyUnit = dto.maxDiscountUnit.orEmpty(),
            isHideEndDate = dto.isHideEndDate ?: false,
            unlimitedMaxDiscountValue = dto.unlimitedMaxDiscountValue ?: false
        )
    }
}
