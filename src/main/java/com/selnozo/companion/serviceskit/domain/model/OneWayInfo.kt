/*
 * Describes one leg of a pick-up or return trip (time, place, transport, status and staff) and
 * builds it from the PickUpInfoDto response. fromDto only creates the nested Location or StaffInfo
 * when every field it needs is present. The result is Parcelable, so it can be passed in Android
 * bundles.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.PickUpInfoDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneWayInfo(
    val time: Long? = null,
    /**
     *  nullable
     * */
    val location: Location? = null,
    /**
     * nullable
     * */
    val transportInfo: TransportInfo? = null,
    /**
     * nullable
     * */
    val status: PickUpStatus? = null,
    /**
     * nullable
     * */
    val staffInfo: StaffInfo? = null,
) : Parcelable {

    companion object {
        /**
         * time and status are copied as they are and may be null.
         */
        fun fromDto(dto: PickUpInfoDto): OneWayInfo {
            return OneWayInfo(
                time = dto.datetime,
                location = if (dto.lat != null && dto.lng != null && dto.address != null) {
                    Location(
                        lat = dto.lat!!,
                        long = dto.lng!!,
                        address = dto.address!!
                    )
                } else {
                    null
                },
                transportInfo = TransportInfo(
                    price = dto.price,
                    distanceInMeter = dto.distance,
                    isFree = null,
                    totalPriceOrigin = null,
                    discountOrigin = null,
                    needToPayOrigin = null
                ),
                status = dto.status,
                staffInfo = if (dto.staffName != null && dto.staffPhoneNumber != null) {
                    StaffInfo(dto.staffName!!, dto.staffPhoneNumber!!)
                } else {
                    null
                }
            )

        }
    }
}
