/*
 * Display data for one BatteryLeasingCustomKmItemView row; all four fields default to null.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview

data class ExcessModel(
    val label: String? = null,
    val value: String? = null,
    val unit: String? = null,
    val percent: String? = null
)
