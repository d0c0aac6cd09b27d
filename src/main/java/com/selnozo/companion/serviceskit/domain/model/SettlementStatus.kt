/*
 * Maps settlement approval states to their integer codes and back.
 */
package com.selnozo.companion.serviceskit.domain.model

enum class SettlementStatus(val rawValue: Int) {
    WAITING(0),
    APPROVED(1),
    REJECTED(2);

    companion object {
        /**
         * Null, or any code other than 0, 1 or 2, throws IllegalArgumentException instead of
         * returning a default. For example, 3 fails with "Invalid value 3".
         */
        fun fromRawValue(value: Int?): SettlementStatus {
            return when {
                value == WAITING.rawValue -> WAITING
                value == APPROVED.rawValue -> APPROVED
                value == REJECTED.rawValue -> REJECTED
                else -> throw IllegalArgumentException("Invalid value $value")
            }
        }
    }
}
