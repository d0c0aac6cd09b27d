/*
 * Pairs each billing type with its fixed string key.
 */
package vn.selnozo.paymentkitui.ui.billingList.dialog

enum class BillingTypeRequest(val key: String) {
    ChargingType("CHARGING"),
    BatteryLeasing("BATTERY_LEASING")
}
