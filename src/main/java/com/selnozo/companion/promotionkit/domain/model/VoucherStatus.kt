/*
 * Maps a backend status key to a voucher status carrying its display string and color resources.
 * fromKeyBE compares keys exactly and returns null for any unmatched key, including null.
 */
package com.selnozo.companion.promotionkit.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.selnozo.companion.promotionkit.R

/**
 * Each keyBE must be distinct, because fromKeyBE returns the first matching constant in
 * declaration order.
 */
enum class VoucherStatus(
    val keyBE: String,
    @field:StringRes @param:StringRes val titleRes: Int,
    @field:ColorRes @param:ColorRes val colorRes: Int
) {
    Available(
        keyBE = "A",
        titleRes = R.string.CA20101_voucher_status_available,
        colorRes = R.color.color_voucher_available
    ),
    Unavailable(
        keyBE = "0",
        titleRes = R.string.CA50302_unavailable,
        colorRes = R.color.color_voucher_unavailable
    ),
    Used(
        keyBE = "U",
        titleRes = R.string.CA20101_voucher_status_used,
        colorRes = R.color.color_voucher_used
    ),
    Revoked(
        keyBE = "W",
        titleRes = R.string.CA20101_voucher_status_revoked,
        colorRes = R.color.color_voucher_revoked
    );

    companion object {
        /**
         * Matching is exact and case-sensitive, so "a" or " A" yields null, and callers must
         * handle null for unknown or missing keys.
         */
        fun fromKeyBE(type: String?): VoucherStatus? = when (type) {
            Available.keyBE -> Available
            Unavailable.keyBE -> Unavailable
            Used.keyBE -> Used
            Revoked.keyBE -> Revoked
            else -> null
        }
    }
}
