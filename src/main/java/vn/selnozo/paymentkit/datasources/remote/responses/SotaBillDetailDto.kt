/*
 * Converts a Gson-parsed bill detail response into two domain models: a BillModel summary for
 * generic bill handling and a fuller SotaBillDetail. Both converters live in the companion object,
 * take a nullable DTO and return null when it is null; otherwise they read its fields without
 * changing them.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.model.sota.PackageUnit
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.SotaBillDetail

/**
 * Every property is a nullable var that defaults to null, so an absent or null JSON key stays null
 * and each converter picks its own fallback.
 */
data class SotaBillDetailDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("packageName") var packageName: String? = null,
    @SerializedName("packageId") var packageId: String? = null,
    @SerializedName("vinCode") var vinCode: String? = null,
    @SerializedName("orderNumber") var orderNumber: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("orderItemId") var orderItemId: String? = null,
    @SerializedName("durationUnit") var durationUnit: String? = null,
    @SerializedName("durationLength") var durationLength: Int? = null,
    @SerializedName("startingDate") var startingDate: Long? = null,
    @SerializedName("endingDate") var endingDate: Long? = null,
    @SerializedName("totalAmount") var totalAmount: Double? = null,
    @SerializedName("paidTime") var paidTime: Long? = null,
    @SerializedName("binCode") var binCode: String? = null,
    @SerializedName("cardNumber") var cardNumber: String? = null,
    @SerializedName("paymentMethodHistory") var paymentMethodHistory: List<Int>? = null
) {
    companion object {
        const val SERVICE_TYPE_SOTA = "SOTA"

        /**
         * Flattens the detail into a paid bill: vinCode fills vehicleId, orderNumber fills
         * billCode, and the single totalAmount is copied into amount, finalAmount and totalAmount
         * alike. There is no SOTA entry in BillType, so type stays null and serviceType carries
         * "SOTA".
         */
        fun toBillModel(data: SotaBillDetailDto?): BillModel? {
            return data?.run {
                // isPaid and the currency are constants, so every converted detail reads as a
                // paid bill in VND, and a missing startingDate becomes an issueDate of 0L.
                BillModel(
                    id = id,
                    vehicleId = vinCode,
                    serviceType = SERVICE_TYPE_SOTA,
                    billCode = orderNumber,
                    amount = totalAmount,
                    finalAmount = totalAmount,
                    totalBillAmount = totalAmount,
                    issueDate = startingDate ?: 0L,
                    paidDateTimestamp = paidTime,
                    isPaid = true,
                    cardNumber = cardNumber,
                    binCode = binCode,
                    totalAmount = totalAmount,
                    paymentMethodHistory = paymentMethodHistory?.map {
                        PaymentMethodModel.PaymentMethod.fromMethodCode(it, cardNumber)
                    },
                    currencyCode = "VND"
                )
            }
        }

        fun toSotaBillDetail(data: SotaBillDetailDto?): SotaBillDetail? {
            return data?.run {
                // Fields copy across one to one, except that the
                // durationUnit string is looked up as a PackageUnit.
                SotaBillDetail(
                    id = id,
                    packageName = packageName,
                    packageId = packageId,
                    vinCode = vinCode,
                    orderNumber = orderNumber,
                    orderId = orderId,
                    orderItemId = orderItemId,
                    packageUnit = PackageUnit.findByValue(durationUnit),
                    durationLength = durationLength,
                    startingDate = startingDate,
                    endingDate = endingDate,
                    totalAmount = totalAmount,
                    paidTime = paidTime,
                    binCode = binCode,
                    cardNumber = cardNumber,
                    paymentMethodHistory = paymentMethodHistory?.map {
                        // Each history code is converted together with the detail's cardNumber,
                        // and list order is kept. A null history yields an empty list, so the
                        // result's list is never null.
                        PaymentMethodModel.PaymentMethod.fromMethodCode(it, cardNumber)
                    } ?: emptyList()
                )
            }
        }
    }
}
