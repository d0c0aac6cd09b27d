/*
 * Defines the two bill kinds as parcelable singletons. It maps the response's type string to one
 * of them and picks the title string resource for each.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.core.R
import kotlinx.parcelize.Parcelize

sealed class GLBillType(
    val value: String,
) : Parcelable {
    @Parcelize
    object ChargingBill : GLBillType("ChargingBill")
    @Parcelize
    object SubscriptionBill : GLBillType("SubscriptionBill")

    companion object {
        fun fromValue(value: String?): GLBillType? {
            // Matching is exact and case-sensitive, so null or any other string returns null.
            return when (value) {
                ChargingBill.value -> ChargingBill
                SubscriptionBill.value -> SubscriptionBill
                else -> null
            }
        }

        fun getTitleResId(type: GLBillType?): Int {
            // A null type falls through to the common empty text resource.
            return when (type) {
                ChargingBill -> R.string.CA21601_charging_service
                SubscriptionBill -> R.string.CA40701_charging_subscription
                else -> R.string.common_empty_text
            }
        }
    }
}
