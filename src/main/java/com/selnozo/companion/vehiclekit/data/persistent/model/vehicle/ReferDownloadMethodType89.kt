/*
 * Names download method codes carried as strings. Here "1" is WIFI and "2" is LTE, the reverse of
 * the integer enum.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ReferDownloadMethodType89(val value: String) {
    OFF("0"),
    WIFI("1"),
    LTE("2"),
    WIFI_LTE("3");

    companion object {
        private val map = values().associateBy(ReferDownloadMethodType89::value)

        /**
         * Null returns null. Matching is on the exact string, so "4" or " 1" also returns null.
         */
        fun fromValue(value: String?): ReferDownloadMethodType89? {
            return if (value != null){
                map[value]
            } else {
                null
            }        }
    }
}
