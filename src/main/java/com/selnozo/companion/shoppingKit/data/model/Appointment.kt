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
         * Maps showroom to showroomID, placeType to signContactType, location to address and
         * cityId to districtId. Every string goes through CarOrderDetail.emptyToNull, while
         * datetime is copied as given.
         */
        fun fromDto(dto: AppointmentDTO) = Appointment(
            type = CarOrderDetail.emptyToNull(dto.appointmentType),
            showroomID = CarOrderDetail.emptyToNull(dto.showroom),
            date = dto.datetime,
            signContactType = CarOrderDetail.emptyToNull(dto.placeType),
            receiverName = CarOrderDetail.emptyToNull(dto.receiverName),
            receiverPhone = CarOrderDetail.emptyToNull(dto.receiverPhone),
            address = CarOrderDetail.emptyToNull(dto.location),
            provinceId = CarOrderDetail.emptyToNull(dto.provinceId),
            districtId = CarOrderDetail.emptyToNull(dto.cityId)
        )
    }
}
