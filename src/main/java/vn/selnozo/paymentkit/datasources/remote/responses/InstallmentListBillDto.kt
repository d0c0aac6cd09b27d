/*
 * Wraps a list of installment bills with their total amount, both nullable in the response.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

data class InstallmentListBillDto(
    @SerializedName("items")
    val items: List<InstallmentBillDto>?,
    @SerializedName("totalAmount")
    val totalAmount: Double?,
)
