/*
 * Gson target for a bill's detail, holding scalar totals, tax figures and timing fields alongside
 * five nested objects: vehicle info, payment, promotions, a type-specific data block and the
 * charging station. Every property is nullable with a null default, so absent keys and absent
 * nested objects both come through as null, and callers must check each before use.
 */
package com.selnozo.companion.globalkit.model.response

import com.google.gson.annotations.SerializedName

/**
 * Money figures are Double, so sums can carry binary rounding error. The Long fields hold numbers
 * whose unit this code does not fix. The paid and isLocked flags have three states, since null
 * means the key was not sent.
 */
data class GLBillDetailModelDto(
    @SerializedName("transactionCode") val transactionCode: String? = null,
    @SerializedName("vehicleInfo") val vehicleInfo: VehicleInfoDto? = null,
    @SerializedName("issuedDate") val issuedDate: Long? = null,
    @SerializedName("discount") val discount: Double? = null,
    @SerializedName("discountAmount") val discountAmount: Double? = null,
    @SerializedName("payment") val payment: PaymentDto? = null,
    @SerializedName("subTotal") val subTotal: Double? = null,
    @SerializedName("totalPaid") val totalPaid: Double? = null,
    @SerializedName("totalIncTax") val totalIncTax: Double? = null,
    @SerializedName("totalTaxRate") val totalTaxRate: Double? = null,
    @SerializedName("totalTaxAmount") val totalTaxAmount: Double? = null,
    @SerializedName("paid") val paid: Boolean? = null,
    @SerializedName("promotionRef") val promotionRef: BillPromotionsDto? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: GLBillTypeDetailModelDto? = null,
    @SerializedName("chargingStation") val chargingStation: ChargingStationDto? = null,
    @SerializedName("durationTime") val durationTime: Long? = null,
    @SerializedName("endChargeTime") val endChargeTime: Long? = null,
    @SerializedName("energy") val energy: Double? = null,
    @SerializedName("startChargeTime") val startChargeTime: Long? = null,
    @SerializedName("isLocked") val isLocked: Boolean? = null
)
