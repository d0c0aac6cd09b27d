/*
 * Lists the plans in ascending order, which the >= access checks rely on, and maps text codes to
 * plans.
 */
package com.selnozo.companion.core.managers

import java.util.Locale

/**
 * Enum class representing different subscription plans in the SOTA system
 * Plans are ordered by feature access level from lowest to highest
 */
enum class SOTAPlan {
    /**
     * Reordering these entries changes which features unlock, because access compares declaration
     * order.
     */
    BASIC,
    UPPER,
    PRO,
    PREMIUM,
    PRIME,
    UNLIMITED;

    companion object {
        /**
         * Converts string code to corresponding SOTAPlan enum value (case-insensitive)
         * @param strCode the string representation of the plan
         * @param default the default plan to return if strCode is null or invalid
         * @return the corresponding SOTAPlan enum value or default
         *
         * @sample
         * SOTAPlan.fromCode("premium") // Returns SOTAPlan.PREMIUM
         * SOTAPlan.fromCode(null) // Returns SOTAPlan.BASIC (default)
         * SOTAPlan.fromCode("invalid") // Returns SOTAPlan.BASIC (default)
         */
        fun fromCode(strCode: String?, default: SOTAPlan = BASIC): SOTAPlan {
            // Lowercasing makes matching case-insensitive and locale-independent. No code maps to
            // BASIC or UNLIMITED, so "basic" or "unlimited" yields default; for example
            // fromCode("UNLIMITED", PRO) returns PRO.
            return when (strCode?.lowercase()) {
                "upper" -> UPPER
                "pro" -> PRO
                "premium" -> PREMIUM
                "prime" -> PRIME
                else -> default
            }
        }
    }
}
