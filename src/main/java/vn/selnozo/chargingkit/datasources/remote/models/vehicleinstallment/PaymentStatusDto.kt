/*
 * Gson reads the PAID, UNPAID and PENDING strings into these constants, and the companion maps
 * each one to the PaymentStatus of the same name.
 */
package vn.selnozo.chargingkit.datasources.remote.models.vehicleinstallment

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.vehicleinstallment.PaymentStatus

enum class PaymentStatusDto {

    @SerializedName("PAID")
    Paid,

    @SerializedName("UNPAID")
    Unpaid,

    @SerializedName("PENDING")
    Pending;

    companion object {

        /**
         * A null status, as Gson leaves for a missing field, maps to null rather than to a
         * default.
         */
        fun toPaymentStatus(dto: PaymentStatusDto?): PaymentStatus? {
            return when (dto) {
                Paid -> PaymentStatus.Paid
                Unpaid -> PaymentStatus.Unpaid
                Pending -> PaymentStatus.Pending
                else -> null
            }
        }
    }
}
