/*
 * fromDto turns the DTO into display fields, and the format methods build strings from the private
 * discount fields. formatTitle joins formatDiscountValue and formatMaxDiscount. It uses the
 * max-discount template only when hasMaxDiscount holds, and the single-value template otherwise.
 */
package com.selnozo.companion.promotionkit.domain.model

import android.content.Context
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.promotionkit.R
import com.selnozo.companion.promotionkit.data.model.VoucherDetailDto

/**
 * A voucher as the detail screen shows it. Discounts given in "%" are percentages of the bill,
 * anything else is an amount in discountUnit.
 */
data class VoucherDetail(
    val code: String? = null,
    val name: String? = null,
    val descriptionHtml: String? = null,
    val termsHtml: String? = null,
    val startDate: Long? = null,
    val expiryDate: Long? = null,
    val isHideEndDate: Boolean = false,
    val email: String? = null,
    val marketingName: String? = null,
    val vinCode: String? = null,
    val bannerUrl: String? = null,
    val promotionType: VoucherPromotionType? = null,
    val status: VoucherStatus? = null,
    val amountText: String? = null,
    val quantityText: String? = null,
    private val discountValue: Double? = null,
    private val discountUnit: String? = null,
    private val maxDiscountValue: Double? = null,
    private val maxDiscountUnit: String? = null,
    private val unlimitedMaxDiscountValue: Boolean = false
) {
    /**
     * Worked out again on each access from discountUnit, so hasMaxDiscount and formatDiscountValue
     * always agree on the unit.
     */
    private val isPercent: Boolean
        get() = DiscountType.fromString(discountUnit) == DiscountType.PercentOfBill

    val hasMaxDiscount: Boolean
        get() = isPercent && (maxDiscountValue ?: 0.0) > 0 && !unlimitedMaxDiscountValue

    fun formatDiscountValue(context: Context): String {
        val value = discountValue ?: return context.getString(R.string.common_dot_default)
        return if (isPercent) TextUtils.formatNumber(value, 3) + " %"
        else value.formatCurrencyOf(context, unit = discountUnit)
    }

    fun formatMaxDiscount(context: Context): String? =
        maxDiscountValue?.let { it.formatCurrencyOf(context, unit = maxDiscountUnit) }

    fun formatTitle(context: Context): String {
        val discount = formatDiscountValue(context)
        return if (hasMaxDiscount) {
            // The template receives the formatted discount first and the formatted cap second.
            String.format(context.getString(R.string.CA21602_title_max_discount), discount, formatMaxDiscount(context))
        } else {
            String.format(context.getString(R.string.CA21602_voucher_title), discount)
        }
    }

    companion object {
        fun fromDto(dto: VoucherDetailDto?): VoucherDetail? {
            dto ?: return null
            // A null amountOfUse or an amountOfUse of 1 leaves amountText null, and a missing used
            // count counts as 0. quantityText drops a null unit, so a remaining "3" with no unit
            // gives "3". Missing boolean flags become false.
            return VoucherDetail(
                code = dto.code,
                name = dto.name,
                descriptionHtml = dto.description,
                termsHtml = dto.terms,
                startDate = dto.startDate,
                expiryDate = dto.expiryDate,
                isHideEndDate = dto.isHideEndDate ?: false,
                email = dto.email,
                marketingName = dto.marketingName,
                vinCode = dto.vinCode,
                bannerUrl = dto.bannerUrl,
                promotionType = VoucherPromotionType.fromKeyBE(dto.promotionType),
                status = VoucherStatus.fromKeyBE(dto.status),
                // "used/total" for vouchers with more than one use, e.g. "2/5".
                amountText = dto.amountOfUse?.takeIf { it > 1 }
                    ?.let { "${dto.usedVoucherCount ?: 0}/$it" },
                quantityText = dto.remainingQuantityInUnit
                    ?.let { listOfNotNull(it, dto.quantityUnit).joinToString(" ") },
                discountValue = dto.discountValue?.toDoubleOrNull(),
                discountUnit = dto.discountUnit,
                maxDiscountValue = dto.maxDiscountValue,
                maxDiscountUnit = dto.maxDiscountUnit,
                unlimitedMaxDiscountValue = dto.unlimitedMaxDiscountValue ?: false
            )
        }
    }
}
