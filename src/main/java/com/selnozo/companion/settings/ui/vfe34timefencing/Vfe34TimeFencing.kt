/*
 * Holds the time-fencing state read from its response DTO. fromDto returns null for a null DTO and
 * fills missing fields with false, 360 and 720.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing

import com.selnozo.companion.vehiclekit.domain.response.TimeFencingDto

data class Vfe34TimeFencing(
    var isActive : Boolean,
    var startTime: Int,
    var endTime: Int
) {
    companion object {
        fun fromDto(dto: TimeFencingDto?): Vfe34TimeFencing? {
            if (null == dto) return null
            return Vfe34TimeFencing(
                dto.isActive ?: false,
                dto.startTime ?: 360,
                dto.endTime ?: 720
            )
        }
    }
}
