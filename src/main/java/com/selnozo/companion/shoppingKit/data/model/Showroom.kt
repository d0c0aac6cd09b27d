/*
 * Holds one showroom's identity, address, coordinates, hotline, bank account, region codes and
 * opening hours as a Parcelable value, built from a ShowroomDTO by fromDto.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import com.selnozo.companion.shoppingKit.domain.response.carorder.ShowroomDTO
import kotlinx.parcelize.Parcelize

@Parcelize
data class Showroom(
    val id: Int?,
    val code: String?,
    val showroomName: String?,
    val showroomAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val hotline: String?,
    val bankName: String?,
    val accountNumber: String?,
    val accountName: String?,
    val provinceCode: String?,
    val districtCode: String?,
    val openTime: String?,
    val closeTime: String?
) : Parcelable {
    companion object {
        // emptyToNull is provided by CarOrderDetail's companion
        fun fromDto(dto: ShowroomDTO): Showroom = with(CarOrderDetail) {
            // Nesting with(CarOrderDetail) and dto.run makes both implicit receivers, so bare
            // names on the right of each argument read the DTO's properties and emptyToNull
            // resolves as CarOrderDetail's companion extension.
            dto.run {
                // The DTO's name and address become showroomName and showroomAddress, id and
                // coordinates are copied as they are, and every String field goes through
                // emptyToNull.
                Showroom(
                    id = id,
                    code = code.emptyToNull(),
                    showroomName = name.emptyToNull(),
                    showroomAddress = address.emptyToNull(),
                    latitude = latitude,
                    longitude = longitude,
                    hotline = hotline.emptyToNull(),
                    bankName = bankName.emptyToNull(),
                    accountNumber = accountNumber.emptyToNull(),
                    accountName = accountName.emptyToNull(),
                    provinceCode = provinceCode.emptyToNull(),
                    districtCode = districtCode.emptyToNull(),
                    openTime = openTime.emptyToNull(),
                    closeTime = closeTime.emptyToNull()
                )
            }
        }
    }
}
