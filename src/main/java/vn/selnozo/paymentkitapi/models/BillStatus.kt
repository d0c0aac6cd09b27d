/*
 * Maps numeric bill status codes to enum constants that also carry an uppercase string label.
 */
package vn.selnozo.paymentkitapi.models

enum class BillStatus(val numValue: Int, val stringValue: String) {
    OnHold(0, "ONHOLD"),
    Active(1, "ACTIVE"),
    Inactive(2, "INACTIVE");
    companion object {
        private val map = values().associateBy(BillStatus::numValue)
        /**
         * Unknown codes yield null rather than throwing an exception.
         */
        fun fromNumValue(value: Int) =
            map[value]
    }
}
