/*
 * Maps backend category keys to bill categories. Note that ChargingFee uses the key "CHARGING",
 * not its own name.
 */
package com.selnozo.companion.promotionkit.domain.model

enum class BillCategoryType(val key: String) {
    BatteryLeasing("BATTERY_LEASING"),
    ChargingFee("CHARGING"),
    GreenLife("GREEN_LIFE");

    companion object {
        /**
         * A null or unknown key yields null.
         */
        fun fromKey(type: String?): BillCategoryType? {
            return when (type) {
                BatteryLeasing.key -> BatteryLeasing
                ChargingFee.key -> ChargingFee
                GreenLife.key -> GreenLife
                else -> null
            }
        }
    }
}
