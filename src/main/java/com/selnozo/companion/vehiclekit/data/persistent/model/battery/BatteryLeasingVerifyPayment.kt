/*
 * Parcelable model carrying an OTP code and its validTo value, copied field for field from a
 * BatteryLeasingVerifyPaymentDto.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.battery

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.BatteryLeasingVerifyPaymentDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatteryLeasingVerifyPayment(
    val otpCode: String?,
    val validTo: Long?
) : Parcelable {
    companion object {
        /**
         * A null DTO yields null rather than an empty model, and a present DTO's null fields stay
         * null.
         */
        fun fromDto(dto: BatteryLeasingVerifyPaymentDto?): BatteryLeasingVerifyPayment? {
            return dto?.run {
                BatteryLeasingVerifyPayment(
                    otpCode = otpCode,
                    validTo = validTo
                )
            }
        }
    }
}
