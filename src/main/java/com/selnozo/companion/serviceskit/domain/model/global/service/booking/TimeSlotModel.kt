/*
 * Parcelable booking time slot that pairs a slot id with its start time, mapped from a
 * GlTimeSlotDto.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.global.service.GlTimeSlotDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeSlotModel(
    val slotId: String,
    val timestamp: Long
) : Parcelable {
    companion object {
        /**
         * The timestamp field takes the DTO's availableStartTime, and slotId is copied unchanged.
         */
        fun fromDto(dto: GlTimeSlotDto): TimeSlotModel {
            return TimeSlotModel(
                slotId = dto.slotId,
                timestamp = dto.availableStartTime
            )
        }
    }
}
