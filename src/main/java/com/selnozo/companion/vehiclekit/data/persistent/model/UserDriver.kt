/*
 * Holds a driver entry for a user as a mutable Parcelable record, with a companion factory that
 * copies a UserDriverDto into it.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.UserDriverDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDriver(
    var userID: String? = null,
    var userName: String? = null,
    var phoneNumber: String? = null,
    var emailAddress : String? = null,
    var imageUrl : String? = null,
    var verifyCode: String? = null,
    var driverState: String = "PENDING",
    var requestExpiredTime: Long? = null,
    var lastModifyTime: Long? = null
) : Parcelable {

    companion object {
        /**
         * Starts from an all-default instance and overwrites every property from the DTO, renaming
         * fields along the way, such as driverId to userID and code to verifyCode.
         */
        fun fromDto(dto: UserDriverDto): UserDriver {
            val driver = UserDriver()
            driver.userID = dto.driverId
            driver.userName = dto.driverName
            driver.verifyCode = dto.code
            driver.phoneNumber = dto.driverPhoneNumber
            driver.emailAddress = dto.driverEmail
            driver.imageUrl = dto.driverPicture
            // A null status falls back to the same PENDING state as the constructor default, so
            // driverState is never null.
            driver.driverState = dto.status ?: "PENDING"
            driver.requestExpiredTime = dto.requestExpiredAt
            driver.lastModifyTime = dto.lastModifiedAt
            return driver
        }
    }
}
