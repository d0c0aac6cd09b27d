/*
 * Parcelable model of a time-fencing setting with its alert target and entries, converted from the
 * response DTO by fromDto, which hands each entry to SubTimeFencing.fromDto.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.TimeFencingVfe89Dto
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeFencing(
    var alertType: AlertReceivingKey? = null,
    var fencingList: List<SubTimeFencing>? = null,
) : Parcelable {
    companion object {
        fun fromDto(dto: TimeFencingVfe89Dto): TimeFencing {
            val result = TimeFencing()
            if (dto.alertType == null) {
                result.alertType = null
            } else {
                // An unrecognised code also leaves alertType null.
                result.alertType = AlertReceivingKey.fromValue(dto.alertType!!)
            }

            // fencingList is never null after conversion, and null DTO entries are dropped by
            // mapNotNull.
            result.fencingList = listOf()
            if (!dto.fencingList.isNullOrEmpty()) {
                result.fencingList = dto.fencingList!!.mapNotNull { subTimeFencingDto ->
                    SubTimeFencing.fromDto(subTimeFencingDto)
                }
            }

            return result
        }
    }
}
