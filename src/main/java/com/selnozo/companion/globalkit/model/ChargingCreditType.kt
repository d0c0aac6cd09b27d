/*
 * Lists the two charging-credit directions and maps each to and from its exact upper-case text.
 */
package com.selnozo.companion.globalkit.model

enum class ChargingCreditType {
    EXPENSE,
    INCOME,
    ;

    val consentCode: String
        get() = when (this) {
            EXPENSE -> "EXPENSE"
            INCOME -> "INCOME"
        }

    companion object {
        @JvmStatic
        fun get(value: String?): ChargingCreditType? = fromValue(value)

        /**
         * Matching is case-sensitive; null or any other text yields null.
         */
        fun fromValue(value: String?): ChargingCreditType? = when (value) {
            "EXPENSE" -> EXPENSE
            "INCOME" -> INCOME
            else -> null
        }
    }
}
