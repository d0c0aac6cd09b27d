/*
 * Mirrors one installment bill from a JSON response, and every field is nullable so that absent
 * keys deserialize without failing.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The date fields are held as Long numbers. paymentStatus is read through PaymentStatusDto, whose
 * serialized names map the upper-case status strings onto its constants.
 */
data class InstallmentBillDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("vinCode")
    val vinCode: String?,
    @SerializedName("paymentCycle")
    val paymentCycle: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("currencyUnit")
    val currencyUnit: String?,
    @SerializedName("dueDate")
    val dueDate: Long?,
    @SerializedName("billDate")
    val billDate: Long?,
    @SerializedName("paymentStatus")
    val paymentStatus: PaymentStatusDto?,
    @SerializedName("billId")
    val billId: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("sapPartnerNumber")
    val sapPartnerNumber: String?,
    @SerializedName("paymentType")
    val paymentType: String?,
    @SerializedName("paidDate")
    val paidDate: Long?,
    @SerializedName("signature")
    val signature: String?,
)
