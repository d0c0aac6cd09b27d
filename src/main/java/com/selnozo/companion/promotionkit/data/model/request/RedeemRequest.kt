/*
 * Builds the JSON body for redeeming vouchers: one VIN code plus code/quantity pairs, each
 * converted from a PointRedeemItem that is kept only when it has a code and a positive quantity.
 */
package com.selnozo.companion.promotionkit.data.model.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem

/** Body for voucher redemption. */
data class RedeemRequest(
    @SerializedName("vinCode") var vinCode: String,
    @SerializedName("redeemList") var redeemList: List<Redeem>,
) {
    data class Redeem(
        @SerializedName("code") var voucherCode: String,
        @SerializedName("quantity") var quantity: Int,
    ) {
        companion object {
            fun fromPointRedeemItem(item: PointRedeemItem): Redeem? {
                val code = item.code
                val qty = item.quantity
                // Returns null when the code is missing or the quantity is zero or negative, so
                // quantity 0 gives null and quantity 2 gives Redeem(code, 2); redeemList cannot
                // hold these nulls.
                return if (code == null || qty <= 0) null else Redeem(code, qty)
            }
        }
    }
}
