/*
 * Discount kinds chosen from a display string.
 */
package com.selnozo.companion.promotionkit.domain.model

enum class DiscountType {
    MoneyAmount,
    PercentOfBill;

    companion object {
        /**
         * "10%" gives PercentOfBill; null or any text without "%" gives MoneyAmount.
         */
        fun fromString(value: String?) = when {
            value?.contains("%") == true -> PercentOfBill
            else -> MoneyAmount
        }
    }
}
