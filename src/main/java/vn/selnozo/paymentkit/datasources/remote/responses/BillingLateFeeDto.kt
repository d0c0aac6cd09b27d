/*
 * Holds one overdue bill entry as Gson reads it from JSON. Each property is bound to a key by
 * @SerializedName and defaults to null, so a key missing from the payload leaves that property
 * null.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * These objects appear nested in BillingListDTO.debtBills. Some property names differ from their
 * keys: issuedDate maps to issueDate, paid to isPaid, and interestRateText to interestRateLabel.
 * Renaming a property keeps parsing intact, but editing an annotation changes which key is read.
 */
data class BillingLateFeeDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("typeName") var typeName: String? = null,
    @SerializedName("subType") var subType: String? = null,
    @SerializedName("issuedDate") var issueDate: String? = null,
    @SerializedName("dueDateTimestamp") var dueDateTimestamp: Long? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("finalAmount") var finalAmount: Double? = null,
    @SerializedName("totalBillAmount") var totalBillAmount: Double? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("paid") var isPaid: Boolean? = null,
    @SerializedName("totalBill") var totalBill: Double? = null,
    @SerializedName("interestRate") var interestRate: Double? = null,
    @SerializedName("interestRateText") var interestRateLabel: String? = null,
    @SerializedName("numberOfDayOverdue") var numberOfDayOverdue: Int? = null,
    @SerializedName("voucherDiscountAmount") var voucherDiscountAmount: Double? = null
)
