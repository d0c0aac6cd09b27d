/*
 * Converts a ReferDownload89Dto into a download method and an integer limit, returning null when
 * the DTO is null.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto

class ReferDownload89 {
    var method: ReferDownloadMethodType89? = null
    var limit: Int? = null

    companion object {
        fun fromDto(dto: ReferDownload89Dto?): ReferDownload89? {
            if (dto == null) return null

            val download = ReferDownload89()
            download.method = ReferDownloadMethodType89.fromValue(dto.autoDownload)
            // toIntOrNull leaves limit null for a missing or non-numeric string, so "3" gives 3
            // and "abc" gives null.
            download.limit = dto.scheduleInstall?.toIntOrNull()

            return download
        }
    }
}
