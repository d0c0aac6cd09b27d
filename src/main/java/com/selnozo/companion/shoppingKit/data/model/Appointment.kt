/*
 * Parcelable appointment built from an AppointmentDTO.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.carorder.AppointmentDTO
import kotlinx.parcelize.Parcelize

@Parcelize
data class Appointment(
    val type: String?,
    val showroomID: String?,
    val date: Long?,
    val signContactType: String?,
    val receiverName: String?,
    val receiverPhone: String?,
    val address: String?,
    val provinceId: String?,
    val districtId: String?
) : Parcelable {
    companion object {
        /**
         * with(CarOrderDetail) brings that object's emptyToNull extension into scope for every
         * string field, while date is copied unchanged. Some names change on the way: showroom
         * becomes showroomID, placeType becomes signContactType, location becomes address and
         * cityId becomes districtId.
         */
        fun fromDto(dto: AppointmentDTO) = with(CarOrderDetail) { Appointment(
            type = dto.appointmentType.emptyToNull(),
            showroomID = dto.showroom.emptyToNull(),
            date = dto.datetime,
            signContactType = dto.placeType.emptyToNull(),
            receiverName = dto.receiverName.emptyToNull(),
            receiverPhone = dto.receiverPhone.emptyToNull(),
            address = dto.location.emptyToNull(),
            provinceId = dto.provinceId.emptyToNull(),
            districtId = dto.cityId.emptyToNull()
        ) }
    }
}
