/*
 * Maps over-current text to NORMAL or WARNING by rawValue.
 */
package vn.selnozo.chargingkitapi.models.battery

enum class OverCurrentStatus(val rawValue: String) {
    NORMAL("NORMAL"),
    WARNING("WARNING");

    companion object {
        @JvmStatic
        fun fromRawValue(rawValue: String?): OverCurrentStatus? = parseRawValue(rawValue)

        fun parseRawValue(value: String?): OverCurrentStatus? {
            // The match is exact and case-sensitive, so "warning" or null returns null.
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
