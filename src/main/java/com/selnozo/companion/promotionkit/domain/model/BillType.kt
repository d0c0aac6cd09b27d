/*
 * Bill types, each with a backend key and a title string resource. Unlike BillCategoryType, there
 * is no GreenLife entry.
 */
package com.selnozo.companion.promotionkit.domain.model

import com.selnozo.companion.promotionkit.R

enum class BillType(val key: String, val titleRes: Int){
    BatteryLeasing("BATTERY_LEASING", R.string.feature_name_battery_leasing),
    ChargingFee("CHARGING", R.string.CA20101_charging);

    companion object {
        /**
         * Null or unknown keys, including "GREEN_LIFE", return null.
         */
        fun fromKey(type: String?) =
            when (type) {
                BatteryLeasing.key -> BatteryLeasing
                ChargingFee.key -> ChargingFee
                else -> null
            }
    }
}
