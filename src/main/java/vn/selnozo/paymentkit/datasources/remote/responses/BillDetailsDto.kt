/*
 * Carries the details of one bill as Gson reads them. The Kotlin names differ from the wire keys:
 * id is filled from billId and amountOriginalBill from billParentAmount.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key missing from the JSON leaves its field null.
 */
data class BillDetailsDto(
    @SerializedName("billId")
    val id: String? = null,
    @SerializedName("billParentAmount")
    val amountOriginalBill: Double? = null,
    @SerializedName("interestRate")
    val interestRate: Double? = null,
    @SerializedName("overDueDate")
    val overDueDate: Int? = null,
    @SerializedName("dueDateTimestamp")
    val dueDateTimestamp: Long? = null,
    @SerializedName("fromType")
    val fromType: Int? = null,
    @SerializedName("toType")
    val toType: Int? = null,
    @SerializedName("appliedDateTimestamp")
    val appliedDateTimestamp: Long? = null,
)
