/*
 * Maps the backend's one-letter promotion type keys to enum constants, each paired with a string
 * resource for its display title.
 */
package com.selnozo.companion.promotionkit.domain.model

import androidx.annotation.StringRes

import com.selnozo.companion.promotionkit.R

enum class VoucherPromotionType(val keyBE: String, @StringRes val titleRes: Int) {
    CashDiscount("M", R.string.CA20101_cash_discount),
    PercentageDiscount("P", R.string.CA20101_percentage_discount),
    FixedPrice("F", R.string.CA20101_fixed_discount),
    ProductGiveaway("G", R.string.CA20101_gift);

    companion object {
        /**
         * Checks each constant's keyBE explicitly, so a new constant needs its own branch here; a
         * null or unrecognised key returns null.
         */
        fun fromKeyBE(type: String?) = when(type) {
            CashDiscount.keyBE -> CashDiscount
            PercentageDiscount.keyBE -> PercentageDiscount
            FixedPrice.keyBE -> FixedPrice
            ProductGiveaway.keyBE -> ProductGiveaway
            else -> null
        }
    }
}
