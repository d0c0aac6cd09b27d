/*
 * Links the string keys that identify bill types to enum constants, each carrying a string
 * resource id that serves as its display title.
 */
package vn.selnozo.paymentkitapi.models

import vn.selnozo.paymentkitapi.R

enum class BillType(
    val key: String,
    val title: Int) {
    BatteryLeasing("BATTERY_LEASING", R.string.feature_name_battery_leasing),
    Charging("CHARGING", R.string.CA21601_charging_service),
    Addition("ADDITION", R.string.CA70103_incurred_charging_fee),
    LateFee("LATE_FEE", R.string.CA40102_late_payment_fee),
    ChangePackageFee("BATTERY_LEASING_CHANGE_PACKAGE", R.string.CA21602_battery_leasing_plan);
    companion object {
        private val map = values().associateBy(BillType::key)
        /**
         * Lookup is exact and case-sensitive, so "charging" returns null and only keys like
         * "CHARGING" match.
         */
        fun fromKey(value: String) =
            map[value]
    }
}
