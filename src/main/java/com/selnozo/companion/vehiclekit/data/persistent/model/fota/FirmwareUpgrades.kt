/*
 * Pairs two Fota models taken from one FirmwareUpdateDto: primary from the in-progress update and
 * secondary from the succeeded one.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.vehiclekit.domain.response.FirmwareUpdateDto

class FirmwareUpgrades {
    var primary: Fota? = null
    var secondary: Fota? = null

    companion object {
        /**
         * Always returns an object; a null DTO or a missing part leaves primary or secondary null.
         */
        fun fromDto(dto: FirmwareUpdateDto?): FirmwareUpgrades {
            return FirmwareUpgrades().also {
                it.primary = Fota.fromDto(dto?.inProgressUpdate)
                it.secondary = Fota.fromDto(dto?.succeededUpdate)
            }
        }
    }
}
