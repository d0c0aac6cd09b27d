/*
 * Maps one bill's JSON onto a flat set of nullable amounts, discounts, status codes and
 * timestamps. It nests an InvoiceInfoResponse under invoiceInfo and a BillDetailsDto under data.
 * Some properties take different names from their JSON keys: vinCode is read from vehicleId and
 * isPaid from paid. Numeric codes such as type, subType and billStatus arrive beside matching name
 * strings.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a missing key leaves null. Callers must handle
 * null for every field, including isPaid, which as Boolean? can be true, false or null. The nested
 * invoiceInfo and data objects follow the same rule. When its key is absent, paymentMethodHistory
 * is null rather than an empty list.
 */
data class BillDetailsResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("serviceType")
    val serviceType: String? = null,

    @SerializedName("customerId")
    val customerId: String? = null,

    @SerializedName("vehicleId")
    val vinCode: String? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("finalAmount")
    val finalAmount: Double? = null,

    @SerializedName("totalBillAmount")
    val totalBillAmount: Double? = null,

    @SerializedName("discount")
    val discount: Double? = null,

    @SerializedName("voucherDiscountAmount")
    val voucherDiscountAmount: Double? = null,

    @SerializedName("finalDiscount")
    val finalDiscount: Double? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("typeName")
    val typeName: String? = null,

    @SerializedName("subType")
    val subType: Int? = null,

    @SerializedName("subTypeName")
    val subTypeName: String? = null,

    @SerializedName("issuedTimestamp")
    val issuedTimestamp: Long? = null,

    @SerializedName("dueDateTimestamp")
    val dueDateTimestamp: Long? = null,

    @SerializedName("paidDateTimestamp")
    val paidDateTimestamp: Long? = null,

    @SerializedName("paid")
    val isPaid: Boolean? = null,

    @SerializedName("billStatus")
    val billStatus: Int? = null,

    @SerializedName("overDueDate")
    val overDueDate: Int? = null,

    @SerializedName("billStatusName")
    val billStatusName: String? = null,

    @SerializedName("invoiceStatus")
    val invoiceStatus: Int? = null,

    @SerializedName("invoiceInfo")
    val invoiceInfo: InvoiceInfoResponse? = null,

    @SerializedName("binCode")
    val binCode: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("interestRateText")
    val interestRateText: String? = null,

    @SerializedName("data")
    val data: BillDetailsDto? = null,

    @SerializedName("paymentMethodHistory")
    val paymentMethodHistory: List<Int>? = null,

    @SerializedName("currencyCode")
    val currencyCode: String? = null,
)
