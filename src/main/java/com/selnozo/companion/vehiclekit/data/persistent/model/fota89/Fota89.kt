/*
 * Maps a Fota89Dto into a mutable progress record, copying the version, the parsed state and the
 * remaining time; a null DTO gives null.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto

class Fota89 {
    var version: String? = null
    var state: FirmwareUpdateState89? = null
    var percent: Int? = null
    var durationSeconds: Int? = null
    var size: Long? = null

    companion object {
        fun fromDto(dto: Fota89Dto?): Fota89? {
            if (dto == null) return null

            // Clamps out-of-range progress, so 120 becomes 100 and -5 becomes 0; a null value
            // stays null.
            val percent: Int? = dto.percent?.coerceIn(0, 100)

            val fota = Fota89()
            fota.version = dto.softwareVersion
            fota.state = FirmwareUpdateState89.fromValue(dto.status)
            fota.percent = percent
            fota.durationSeconds = dto.remainingTimeInSeconds
            fota.size = dto.preconditionError

            return fota
        }
    }
}
