/*
 * Maps the PAID, UNPAID and PENDING JSON strings onto enum constants through Gson names.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

enum class PaymentStatusDto {
    @SerializedName("PAID")
    Paid,

    @SerializedName("UNPAID")
    Unpaid,

    @SerializedName("PENDING")
    Pending,
}
