/*
 * Charging features, each pairing an icon with a name resource. Three are singletons, while
 * SetChargingTarget is a class, so each instance holds its own target.
 */
package vn.selnozo.charginguikit.models

import vn.selnozo.charginguikit.R

sealed class ChargingFeatureItem(
    val iconResId: Int,
    val nameResId: Int
) {
    object SmartTimer : ChargingFeatureItem(
        iconResId = R.drawable.ic_smart_timer,
        nameResId = R.string.feature_name_smart_timmer
    )

    object ChargingHistory : ChargingFeatureItem(
        iconResId = R.drawable.ic_charging_history_vn,
        nameResId = R.string.feature_name_charging_history
    )

    object BatteryLeasing : ChargingFeatureItem(
        iconResId = R.drawable.ic_battery_leasing_vm,
        nameResId = R.string.feature_name_battery_leasing
    )

    class SetChargingTarget : ChargingFeatureItem(
        iconResId = R.drawable.ic_charging_target,
        nameResId = R.string.CA40101_charging_targe
    ) {
        /**
         * Mutable per instance and starts at 100 for each new object.
         */
        var targetPercent: Int = 100
    }
}
