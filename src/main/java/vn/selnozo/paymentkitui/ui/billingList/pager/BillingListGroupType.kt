/*
 * Lists the two billing list tabs, each with a title string and page position.
 */
package vn.selnozo.paymentkitui.ui.billingList.pager

import vn.selnozo.paymentkitui.R

enum class BillingListGroupType(val titleResId: Int, val position: Int) {
    ChargingType(R.string.CA20101_charging, 0),
    BatteryLeasingType(R.string.feature_name_battery_leasing, 1),
}
