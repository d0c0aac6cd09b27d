/*
 * Pairs a bill row's label text with its value text.
 */
package vn.selnozo.charginguikit.ui.charging.bill

data class BillInfo(
    val desc: String,
    val value: String
)
