/*
 * Lists four auto-download choices, each paired with an uppercase string in value.
 */
package com.selnozo.companion.settings.model

enum class FotaConfigAutoDownload(val value: String) {
    Off("OFF"), Lte("LTE"), Wifi("WIFI"), Wifi_Lte("WIFI_LTE")
}
