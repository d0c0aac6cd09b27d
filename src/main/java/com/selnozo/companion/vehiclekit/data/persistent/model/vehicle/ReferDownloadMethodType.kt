/*
 * Names download method codes 0–3 as integers. Here 1 is Lte and 2 is Wifi.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class ReferDownloadMethodType(val value: Int) {
    Off(0),
    Lte(1),
    Wifi(2),
    WifiOrLte(3);

    companion object {
        private val map = values().associateBy(ReferDownloadMethodType::value)
    }
}
