/*
 * Turns a possibly null installment-contract response into a Parcelable model. It copies every
 * field as is and maps the raw payment-status string to an enum through findByValue. Every field
 * stays nullable.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable

import com.selnozo.companion.vehiclekit.domain.response.VehicleInstallmentContractDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleInstallmentContract(
    val dueOn: Long?,
    val period: Long?,
    val bankName: String?,
    val bankHotline: String?,
    val notice: String?,
    val vinCode: String?,
    val paymentStatus: PaymentStatus?,
) : Parcelable {

    @Parcelize
    enum class PaymentStatus(val value: String? = null) : Parcelable {
        Overdue("OVERDUE"),
        Paid("PAID"),
        /**
         * Carries a null value and serves as the fallback for any string other than exactly
         * OVERDUE or PAID, null included.
         */
        Undefine;

        companion object {
            @JvmStatic
            fun fromValue(value: String?): PaymentStatus {
                return findByValue(value)
            }

            /**
             * Matching is exact and case-sensitive, so "overdue" gives Undefine; the result is
             * never null.
             */
            fun findByValue(value: String?): PaymentStatus {
                return when (value) {
                    Overdue.value -> Overdue
                    Paid.value -> Paid
                    else -> Undefine
                }
            }
        }
    }

    companion object {
        /**
         * Returns null only when dto is null. A dto with no status still yields a contract whose
         * paymentStatus is Undefine.
         */
        fun fromDto(dto: VehicleInstallmentContractDto?): VehicleInstallmentContract? {
            return if (dto == null) {
                null
            } else {
                VehicleInstallmentContract(
                    dueOn = dto.dueOn,
                    period = dto.period,
                    bankName = dto.bankName,
                    bankHotline = dto.bankHotline,
                    notice = dto.notice,
                    vinCode = dto.vinCode,
                    paymentStatus = PaymentStatus.findByValue(dto.paymentStatus)
                )
            }
        }
    }
}
