/*
 * Describes one bill in a listing payload, decoded by Gson with each property mapped to its JSON
 * key and left null when the key is missing. Overdue entries nest as BillingLateFeeDto items in
 * debtBills. The promotions field uses RemoteBillPromotion from the chargingkit package.
 * BillingListResponse carries a list of these bills under items.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import vn.selnozo.chargingkit.datasources.remote.models.RemoteBillPromotion

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use to create the object before filling its fields. The key vehicleId is read into
 * vinCode, issuedDate into issueDate, and paid into isPaid. The type and subType fields are Int
 * here but String in BillingLateFeeDto, so values can't be copied between the two classes without
 * conversion.
 */
data class BillingListDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("billCode") var billCode: String? = null,
    @SerializedName("serviceType") var serviceType: String? = null,
    @SerializedName("customerId") var customerId: String? = null,
    @SerializedName("vehicleId") var vinCode: String? = null,
    @SerializedName("amount") var amount: Double? = null,
    @SerializedName("discount") var discount: Double? = null,
    @SerializedName("voucherDiscountAmount") var voucherDiscountAmount: Double? = null,
    @SerializedName("finalDiscount") var finalDiscount: Double? = null,
    @SerializedName("finalAmount") var finalAmount: Double? = null,
    @SerializedName("totalBillAmount") var totalBillAmount: Double? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("typeName") var typeName: String? = null,
    @SerializedName("subType") var subType: Int? = null,
    @SerializedName("subTypeName") var subTypeName: String? = null,
    @SerializedName("issuedDate") var issueDate: String? = null,
    @SerializedName("issuedTimestamp") var issuedTimestamp: Long? = null,
    @SerializedName("dueDate") var dueDate: String? = null,
    @SerializedName("paid") var isPaid: Boolean? = null,
    @SerializedName("paidDateTimestamp") var paidDateTimestamp: Long? = null,
    @SerializedName("showDueDateWarning") var showDueDateWarning: Boolean? = null,
    @SerializedName("overDueDate") var overDueDate: Int? = null,
    @SerializedName("billStatus") var billStatus: Int? = null,
    @SerializedName("billStatusName") var billStatusName: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("payable") var payable: Boolean? = null,
    @SerializedName("interestRateText") var interestRateText: String? = null,
    @SerializedName("debtBills") var debtBills: List<BillingLateFeeDto>? = null,
    @SerializedName("promotions") var promotions: List<RemoteBillPromotion>? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null
)
