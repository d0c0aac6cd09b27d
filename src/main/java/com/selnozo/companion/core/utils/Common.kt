/*
 * Plausibility checks for coordinates before they are used as a location.
 */
package com.selnozo.companion.core.utils

object Common {
    fun isValidLocation(latitude: Double?, longitude: Double?): Boolean {
        // Null or exact 0,0 fails, and values are truncated toward zero, so latitude 89.9 becomes
        // 89 and passes while 90.0 fails.
        return !(latitude == 0.0 && longitude == 0.0) && latitude != null && longitude != null
                && latitude.toInt().let { it in (-90..89) }
                && longitude.toInt().let { it in (-180..179) }
    }
}
