/*
 * Turns a backend voucher record into a parcelable display model and derives the strings a voucher
 * screen shows. fromDto is the entry point: it replaces null flags with false, parses the discount
 * amount, and maps the status and discount type through their enums. The text helpers read the
 * private discount, usage and expiry fields, so callers get ready-made strings rather than raw
 * values.
 */
package com.selnozo.companion.promotionkit.domain.model

import android.content.Context
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.promotionkit.R
import com.selnozo.companion.promotionkit.data.model.VoucherItemDto

import kotlinx.parcelize.Parcelize

/**
 * fromDto never fills the trailing var fields (quantitySelected, isSelected, isEnable,
 * hasPromotion); they hold caller-side selection state. Because this is a data class they still
 * count in equals, so changing one makes two otherwise identical vouchers unequal.
 */
@Parcelize
data class VoucherItem(
    val id: String? = null,
    val code: String? = null,
    val status: VoucherStatus? = null,
    val name: String? = null,
    private val campaignName: String? = null,
    private val amountOfUse: Int? = null,
    val remainingAmountOfUse: Int? = null,
    private val usedVoucherCount: Int? = null,
    val iconUrl: String? = null,
    private val bannerUrl: String? = null,
    val marketingName: String? = null,
    private val email: String? = null,
    val vinCode: String? = null,
    private val expiryDate: Long? = null,
    private val totalPage: Int = 0,
    val sourceId: String? = null,
    val hasMultiApply: Boolean = false,
    val campaignCode: String? = null,
    private val discountValue: Double? = null,
    private val discountUnit: String? = null,
    private val discountType: DiscountType? = null,
    private val maxDiscountValue: Double? = null,
    private val maxDiscountUnit: String? = null,
    var quantitySelected: Int = 1,
    var isSelected: Boolean = false,
    var isEnable: Boolean = true,
    var hasPromotion: Boolean = false,
    val isHideEndDate: Boolean = false,
    private val unlimitedMaxDiscountValue: Boolean = false
) : Parcelable {

    companion object {
        fun fromDto(dto: VoucherItemDto?): VoucherItem? {
            dto ?: return null
            return VoucherItem(
                id = dto.id,
                code = dto.code,
                status = VoucherStatus.fromKeyBE(dto.status),
                name = dto.name,
                campaignName = dto.campaignName,
                amountOfUse = dto.amountOfUse,
                remainingAmountOfUse = dto.remainingAmountOfUse,
                usedVoucherCount = dto.usedVoucherCount,
                iconUrl = dto.iconUrl,
                bannerUrl = dto.bannerUrl,
                marketingName = dto.marketingName,
                email = dto.email,
                vinCode = dto.vinCode,
                expiryDate = dto.expiryDate,
                sourceId = dto.sourceId,
                hasMultiApply = dto.hasMultiApply ?: false,
                campaignCode = dto.campaignCode,
                discountValue = dto.discountValue?.toDoubleOrNull(),
                discountUnit = dto.discountUnit,
                discountType = DiscountType.fromString(dto.discountUnit),
                maxDiscountValue = dto.maxDiscountValue,
                maxDiscountUnit = dto.maxDiscountUnit,
                isHideEndDate = dto.isHideEndDate ?: false,
                unlimitedMaxDiscountValue = dto.unlimitedMaxDiscountValue ?: false,
            )
        }

        private val itemCallback = object : DiffUtil.ItemCallback<VoucherItem>() {
            override fun areItemsTheSame(oldItem: VoucherItem, newItem: VoucherItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: VoucherItem, newItem: VoucherItem) =
                areItemsEqual(oldItem, newItem)
        }

        /**
         * Uses plain data-class equality over every constructor field, including the mutable
         * selection fields and the private discount fields.
         */
        fun areItemsEqual(oldItem: VoucherItem, newItem: VoucherItem) = oldItem == newItem
    }

    fun getSpannedName() = TextUtils.toSpanned(this.name)

    fun getFormattedName() = TextUtils.toSpanned(this.name)

    fun getFormattedExpiryDate() = TimeUtils.formatDateDayMonthYear(expiryDate)

    /**
     * Shows usage only for multi-use vouchers: amountOfUse 5 with usedVoucherCount 2 gives "2/5".
     * An amountOfUse of 1, 0 or null, or a null usedVoucherCount, gives null.
     */
    fun getUsageCountText(): String? {
        return amountOfUse?.takeIf { it > 1 }?.let { nonNullAmountOfUse ->
            usedVoucherCount?.let { nonNullUsedCount ->
                "$nonNullUsedCount/$nonNullAmountOfUse"
            }
        }
    }

    /**
     * A cap is shown only for percent-of-bill discounts with a positive maxDiscountValue that are
     * not flagged as unlimited; a null or zero cap never qualifies.
     */
    private fun isMaxDiscountApplicable(): Boolean {
        return maxDiscountValue != null && maxDiscountValue > 0 && discountType == DiscountType.PercentOfBill && !unlimitedMaxDiscountValue
    }

    /**
     * Picks one of three templates. With discountType PercentOfBill, discountValue 10 and
     * maxDiscountValue 50000, it fills the max-discount template with the percentage text and the
     * cap formatted in maxDiscountUnit. A percentage without an applicable cap uses the plain
     * voucher title, and any other type formats discountValue as currency in discountUnit.
     */
    fun getDiscountText(context: Context): String {
        val dot = context.getString(R.string.common_dot_default)
        // A null discountValue skips every branch, and the voucher title is filled with the dot
        // placeholder string instead of an amount.
        return discountValue?.let {
            return@let if (discountType == DiscountType.PercentOfBill) {
                val percentage = TextUtils.formatNumber(it, 3) + " %"
                if (isMaxDiscountApplicable()) {
                    val maxDiscountValueFormatted = maxDiscountValue?.let { maxValue ->
                        maxValue.formatCurrencyOf(context, unit = maxDiscountUnit)
                    }
                    String.format(
                        context.getString(R.string.CA21602_title_max_discount),
                        percentage,
                        maxDiscountValueFormatted
                    )
                } else {
                    String.format(context.getString(R.string.CA21602_voucher_title), percentage)
                }
            } else {
                val discountValueFormatted = it.formatCurrencyOf(context, unit = discountUnit)
                String.format(context.getString(R.string.CA21602_voucher_title), discountValueFormatted)
            }
        } ?: String.format(context.getString(R.string.CA21602_voucher_title), dot)
    }
}
