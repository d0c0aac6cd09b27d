/*
 * Combines the trip type with optional pick-up and return legs, built from AppointmentTrackingDto.
 * Each leg present in the DTO is converted through OneWayInfo.fromDto.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.AppointmentTrackingDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpMyCarInfo(
    val type: PickUpType, val pickUpInfo: OneWayInfo? = null, val returnInfo: OneWayInfo? = null
) : Parcelable {

    companion object {

        /**
         * The type is required. When dto.type is null, the whole result is null even if the legs
         * are present. Otherwise, missing legs simply stay null.
         */
        fun fromDto(dto: AppointmentTrackingDto): PickUpMyCarInfo? {
            return dto.type?.let {
                PickUpMyCarInfo(
                    it,
                    dto.pickUpInfo?.let { info -> OneWayInfo.fromDto(info) },
                    dto.returnInfo?.let { info -> OneWayInfo.fromDto(info) })

            }
        }
    }
}
