/*
 * Holds one vehicle's auto-payment settings as read from JSON and converts them into the API's
 * AutoPaymentModel, filling in defaults where the response leaves values out.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName
import vn.selnozo.paymentkit.datasources.remote.transformers.toPaymentMethodModel
import vn.selnozo.paymentkitapi.models.autopayment.AutoPaymentModel
import vn.selnozo.paymentkitapi.models.autopayment.ServiceTypeAutoPay

/**
 * Only vehicleId is non-nullable, so the converter below decides what each absent value becomes.
 */
data class AutoPaymentModelDto(
    @SerializedName("customerId")
    val customerId: String?,
    @SerializedName("vehicleId")
    val vehicleId: String,
    @SerializedName("tokenNumber")
    val tokenNumber: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("limitAmount")
    val limitAmount: Double?,
    @SerializedName("lastTransactionDate")
    val lastTransactionDate: Long?,
    @SerializedName("lastTransactionStatus")
    val lastTransactionStatus: Boolean?,
    @SerializedName("serviceTypes")
    val serviceTypes: List<String>?,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethodResponse?
) {
    companion object {
        fun toAutoPaymentModel(autoPaymentModelDto: AutoPaymentModelDto?): AutoPaymentModel? {
            // A null DTO yields null rather than a default model, so callers can still tell that
            // no settings came back.
            if (autoPaymentModelDto == null) return null
            return autoPaymentModelDto.run {
                // An absent enabled becomes false, and vehicleId is passed on as vinCode. A
                // missing serviceTypes stays null instead of becoming empty, while a present list
                // keeps its order with one ServiceTypeAutoPay per string.
                AutoPaymentModel(
                    vinCode = vehicleId,
                    customerId = customerId,
                    tokenNumber = tokenNumber,
                    enabled = enabled ?: false,
                    // a missing or non-positive limit falls back to 10,000,000
                    limitAmount = limitAmount?.takeIf { it > 0 } ?: 1.0E7,
                    lastTransactionDate = lastTransactionDate,
                    lastTransactionStatus = lastTransactionStatus,
                    serviceTypes = serviceTypes?.map { type -> ServiceTypeAutoPay.fromValueDto(type) },
                    paymentMethod = paymentMethod?.toPaymentMethodModel()
                )
            }
        }
    }
}
