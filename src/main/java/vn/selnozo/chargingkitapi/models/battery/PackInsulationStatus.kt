/*
 * Maps pack-insulation text to NORMAL or ABNORMAL by rawValue.
 */
package vn.selnozo.chargingkitapi.models.battery

enum class PackInsulationStatus(val rawValue: String) {
    NORMAL("NORMAL"),
    ABNORMAL("ABNORMAL");

    companion object {
        @JvmStatic
        fun fromRawValue(rawValue: String?): PackInsulationStatus? = parseRawValue(rawValue)

        fun parseRawValue(value: String?): PackInsulationStatus? {
            // Uses case-sensitive equality, unlike the LastCharge parsers, so "Abnormal", null or
            // unknown text returns null.
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
