/*
 * Maps backend key strings to the two battery service options, each paired with a display text
 * resource.
 */
package com.selnozo.companion.shoppingKit.data.model

import com.selnozo.companion.shoppingKit.R

enum class BatteryServiceType(val keyBE: String, val textResId: Int) {
    BatteryIncluded("BATTERY_INCLUDED", R.string.CA80101_battery_included),
    BatteryLeasing("BATTERY_LEASING", R.string.CA80101_battery_leasing);

    companion object {
        /**
         * Lookup table built once from all entries and keyed by keyBE.
         */
        private val map = entries.associateBy(BatteryServiceType::keyBE)
        /**
         * An extension declared in the companion, so callers need it in scope; null, empty or
         * unknown keys give null, and the match is case-sensitive, so "BATTERY_LEASING" gives
         * BatteryLeasing but "battery_leasing" gives null.
         */
        fun String?.fromKeyBE(): BatteryServiceType? {
            if (this.isNullOrEmpty()) return null
            return map[this]
        }
    }
}
