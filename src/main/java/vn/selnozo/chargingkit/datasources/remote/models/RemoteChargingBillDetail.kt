/*
 * Holds one charging bill as it comes back from the remote API, parsed by Gson through the
 * @SerializedName keys. Each property is nullable and defaults to null, so the class can be built
 * with no arguments and any key the JSON leaves out stays null rather than failing the parse.
 * Callers therefore null-check every field before use. Nested promotions and the transaction data
 * are parsed into their own remote model types.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: "vehicleImage" fills imgVehicle and "amount" fills
 * subAmount, so renaming them in Kotlin is safe but changing the annotation strings breaks
 * parsing. Money fields are Double and timestamps are Long, exactly as received; the class does
 * not compute or check how amounts, discounts and final totals relate.
 */
data class RemoteChargingBillDetail(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("merchantId")
    val merchantId: String? = null,
    @SerializedName("billCode")
    val billCode: String? = null,
    @SerializedName("serviceType")
    val serviceType: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("vehicleId")
    val vehicleId: String? = null,
    @SerializedName("vehicleName")
    val vehicleName: String? = null,
    @SerializedName("vehicleImage")
    val imgVehicle: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("typeName")
    val typeName: String? = null,
    @SerializedName("subType")
    val subType: Int? = null,
    @SerializedName("subTypeName")
    val subTypeName: String? = null,
    @SerializedName("issuedTimestamp")
    val issuedTimestamp: Long? = null,
    @SerializedName("amount")
    val subAmount: Double? = null,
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
    @SerializedName("promotions")
    val promotions: List<RemoteBillPromotion>? = null,
    @SerializedName("paid")
    val paid: Boolean? = null,
    @SerializedName("billStatus")
    val billStatus: Int? = null,
    @SerializedName("invoiceStatus")
    val invoiceStatus: Int? = null,
    @SerializedName("secureHash")
    val secureHash: String? = null,
    @SerializedName("orderInfo")
    val orderInfo: String? = null,
    @SerializedName("payable")
    val payable: Boolean? = null,
    @SerializedName("data")
    val data: RemoteChargingTransactionData? = null,
    @SerializedName("paidDateTimestamp")
    val paidDateTimestamp: Long? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("binCode")
    val binCode: String? = null,
    @SerializedName("paymentMethodHistory")
    val paymentMethodHistory: List<Int>? = null
)
