/*
 * Wraps a list of bills. The items field holds the BillingListDTO entries, and the other fields
 * carry totals sent alongside them, each null when absent from the JSON.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, appliedVoucherInfo is a val, so code can set it only through the
 * constructor, while Gson fills it by reflection.
 */
data class BillingListResponse(
    @SerializedName("items") var items: List<BillingListDTO>? = null,
    @SerializedName("totalAmount") var totalAmount: Double? = null,
    @SerializedName("totalPenalty") var totalPenalty: Double? = null,
    @SerializedName("billFinalAmount") var billFinalAmount: Double? = null,
    @SerializedName("totalDiscount") var totalDiscount: Double? = null,
    @SerializedName("totalDiscountAmount") var totalDiscountAmount: Double? = null,
    @SerializedName("subTotal") var subTotal: Double? = null,
    @SerializedName("appliedVoucherInfo") val appliedVoucherInfo: List<AppliedVoucherInfoRes>? = null,
)
