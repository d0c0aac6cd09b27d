/*
 * Cell balance states, each keyed by its raw string.
 */
package vn.selnozo.chargingkitapi.models.battery

enum class CellBalanceStatus(val rawValue: String) {
    BALANCE("BALANCE"),
    IMBALANCE("IMBALANCE");

    companion object {
        /**
         * Null or unmatched input returns null.
         */
        fun fromRawValue(value: String?) = entries.firstOrNull { it.rawValue == value }
    }
}
