/*
 * Parcelable model of one time-fencing entry, built from its response DTO by fromDto, which copies
 * the scalar fields unchanged and converts day codes to DayOfWeek.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89

import android.os.Parcelable
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.vehiclekit.domain.response.SubTimeFencingVfe35Dto
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubTimeFencing(
    var id: String? = null,
    var settingName: String? = null,
    var activated: Boolean? = null,
    var from: Int? = null,
    var to: Int? = null,
    var weekDays: List<DayOfWeek>? = null,
) : Parcelable {

    companion object {
        /**
         * Returns null only for a null DTO; otherwise the new instance keeps nulls wherever the
         * DTO has them.
         */
        fun fromDto(subTimeFencingDto: SubTimeFencingVfe35Dto?): SubTimeFencing? {
            if (subTimeFencingDto == null)
                return null
            val result = SubTimeFencing()
            result.id = subTimeFencingDto.id
            result.settingName = subTimeFencingDto.settingName
            result.activated = subTimeFencingDto.activated
            result.from = subTimeFencingDto.from
            result.to = subTimeFencingDto.to

            if (subTimeFencingDto.weekDays.isNullOrEmpty()) {
                result.weekDays = listOf()
            } else {
                result.weekDays = subTimeFencingDto.weekDays!!.mapNotNull { dayOfWeekDto ->
                    DayOfWeek.fromValue(dayOfWeekDto)
                }
            }

            return result
        }
    }
}
